package com.belbevan.newshankargeneral.shopping.wish_list.model;

import com.belbevan.newshankargeneral.API.CommonResponseModel;

/**
 * Reply of GetWishLisht (no screen calls it).
 */
public class WishListResponse extends CommonResponseModel {
}
