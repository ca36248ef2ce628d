/*
 * Gson writes orderId under order_id and reason under its own name. There are no getters, so the
 * setters are the only way to fill it, and the activity sets both before sending.
 */
package com.belbevan.newshankargeneral.shopping.order_detail.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of ProductCancelOrder: the order and the reason the user gave.
 */
public class ShopCancelOrderParameter {

    @SerializedName("order_id")
    private String orderId;
    @Expose
    private String reason;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
