package com.belbevan.newshankargeneral.shopping.payment.model;

import com.belbevan.newshankargeneral.API.CommonResponseModel;

/**
 * Reply of PlaceOrderProduct for an online payment; no screen places one.
 */
public class ShopPlaceOrderUsingOnline extends CommonResponseModel {
}
