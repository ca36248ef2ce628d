/*
 * Carries one order row as Gson reads it, with the snake_case JSON keys mapped to camelCase fields
 * by @SerializedName. CurrentOrderAdapter shows every field as plain text and passes orderId to
 * the cancel callback. Every value, including item_count and the times, stays a string, so this
 * class does no parsing or formatting.
 */
package com.belbevan.newshankargeneral.grocery.myorder.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One processing grocery order of the order list. Serializable: the list goes to
 * CurrentOrderFragment in its arguments.
 */
public class Processing implements Serializable {

    /**
     * The only value passed on when an order is cancelled; the other fields are only displayed.
     */
    @SerializedName("order_id")
    private String orderId;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("delivered_time")
    private String deliveredTime;
    /**
     * Kept as a String and shown unchanged. Unlike the other fields, it has no setter.
     */
    @SerializedName("item_count")
    private String itemCount;
    @SerializedName("status")
    private String status;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getDeliveredTime() {
        return deliveredTime;
    }

    public void setDeliveredTime(String deliveredTime) {
        this.deliveredTime = deliveredTime;
    }

    public String getItemCount() {
        return itemCount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
