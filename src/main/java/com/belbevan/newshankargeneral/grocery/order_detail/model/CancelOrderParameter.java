/*
 * Carries the order id and the reason the user typed as the JSON body of the whole-order cancel
 * request. reason has only a setter because the app only writes it.
 */
package com.belbevan.newshankargeneral.grocery.order_detail.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of CancelOrder: the whole order, with the reason the user typed.
 */
public class CancelOrderParameter {

    @SerializedName("order_id")
    private String orderId;
    /**
     * Has no SerializedName, so its JSON key is the field name unless the Gson in use renames
     * fields.
     */
    @Expose
    private String reason;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
