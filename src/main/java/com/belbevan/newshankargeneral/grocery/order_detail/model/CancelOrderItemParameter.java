/*
 * Carries the order id and the ids of the items to cancel, as JSON keys order_id and
 * order_item_id, in the body of the item-cancel request.
 */
package com.belbevan.newshankargeneral.grocery.order_detail.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Body of CancelOrderItem: the chosen items of one order.
 */
public class CancelOrderItemParameter {

    @SerializedName("order_id")
    private String orderId;
    /**
     * Sent as a JSON array of strings; with Gson's default settings a null list is left out of the
     * body.
     */
    @SerializedName("order_item_id")
    private ArrayList<String> orderItemId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public ArrayList<String> getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(ArrayList<String> orderItemId) {
        this.orderItemId = orderItemId;
    }
}
