package com.belbevan.newshankargeneral.shopping.shop_common.model;

import com.belbevan.newshankargeneral.API.CommonResponseModel;

/**
 * Reply of the cart changes: only the envelope.
 */
public class ShopCommonSuccessModel extends CommonResponseModel {
}
