package com.belbevan.newshankargeneral.shopping.payment.model;

import com.belbevan.newshankargeneral.API.CommonResponseModel;

/**
 * Reply of PlaceOrderProduct for a cash on delivery order.
 */
public class ShopPlaceOrderUsingCODResponse extends CommonResponseModel {
}
