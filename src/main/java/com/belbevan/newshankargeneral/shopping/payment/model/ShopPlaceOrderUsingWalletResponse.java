package com.belbevan.newshankargeneral.shopping.payment.model;

import com.belbevan.newshankargeneral.API.CommonResponseModel;

/**
 * Reply of PlaceOrderProduct for an order paid from the wallet.
 */
public class ShopPlaceOrderUsingWalletResponse extends CommonResponseModel {
}
