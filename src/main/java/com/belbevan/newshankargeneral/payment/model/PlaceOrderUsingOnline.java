package com.belbevan.newshankargeneral.payment.model;

import com.belbevan.newshankargeneral.API.CommonResponseModel;

/**
 * Reply of the grocery PlaceOrder. No screen of this code calls that endpoint.
 */
public class PlaceOrderUsingOnline extends CommonResponseModel {
}
