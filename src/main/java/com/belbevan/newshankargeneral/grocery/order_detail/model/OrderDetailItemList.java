/*
 * Gson maps one item of an order detail reply onto this class. Every value, quantity and price
 * included, stays a string as sent, and the extra checked flag exists only in the app.
 */
package com.belbevan.newshankargeneral.grocery.order_detail.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One item of a grocery order. checked is the screen's own mark in the cancel picker; it is not
 * part of the reply.
 */
public class OrderDetailItemList {

    @SerializedName("order_item_id")
    private String orderItemId;
    @SerializedName("item_name")
    private String itemName;
    /**
     * Kept as a string, so no arithmetic is done on it here; the adapter only shows it as text.
     */
    @Expose
    private String quantity;
    @SerializedName("paid_price")
    private String paidPrice;
    @Expose
    private String status;

    /**
     * transient makes Gson skip it in both directions, so it starts false for every parsed item
     * and is never sent to the server.
     */
    private transient boolean checked;

    public String getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getPaidPrice() {
        return paidPrice;
    }

    public void setPaidPrice(String paidPrice) {
        this.paidPrice = paidPrice;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
