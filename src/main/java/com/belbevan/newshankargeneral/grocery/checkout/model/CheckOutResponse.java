package com.belbevan.newshankargeneral.grocery.checkout.model;

import com.belbevan.newshankargeneral.API.CommonResponseModel;

/**
 * Reply of CheckOut. No screen of this code calls that endpoint.
 */
public class CheckOutResponse extends CommonResponseModel {
}
