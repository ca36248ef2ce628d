/*
 * Request body for placing an order; it carries only the payment type, sent as the JSON field
 * payment_type.
 */
package com.belbevan.newshankargeneral.shopping.payment.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of PlaceOrderProduct: how the order is paid, "WALLET" or "COD". The server takes the items
 * from the cart and the first delivery address.
 */
public class ShopPlaceOrderParameter {

    /**
     * The activity sets it to "WALLET" or "COD". It stays null if never set.
     */
    @SerializedName("payment_type")
    private String paymentType;

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }
}
