package com.belbevan.newshankargeneral.grocery.cart.model;

import com.belbevan.newshankargeneral.API.CommonResponseModel;

/**
 * Reply of GetCartItem. No screen of this code calls that endpoint.
 */
public class CartResponse extends CommonResponseModel {
}
