package com.belbevan.newshankargeneral.shopping.rating.model;

import com.belbevan.newshankargeneral.API.CommonResponseModel;

/**
 * Reply of GetProductComments (no screen calls it).
 */
public class ProductCommentResponse extends CommonResponseModel {
}
