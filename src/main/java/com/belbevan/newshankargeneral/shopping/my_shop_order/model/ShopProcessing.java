/*
 * Holds one order row as Gson reads it, with snake_case keys mapped through SerializedName. All
 * five values, item count included, are kept as the strings received. It is Serializable so lists
 * of it can travel in Bundles and Intent extras, as the past-orders fragment does.
 */
package com.belbevan.newshankargeneral.shopping.my_shop_order.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One row of the shop order list, processing or completed.
 */
public class ShopProcessing implements Serializable {

    @SerializedName("order_id")
    private String orderId;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("delivered_time")
    private String deliveredTime;
    @SerializedName("item_count")
    private String itemCount;
    @Expose
    private String status;

    public String getOrderId() {
        return orderId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDeliveredTime() {
        return deliveredTime;
    }

    public String getItemCount() {
        return itemCount;
    }

    public String getStatus() {
        return status;
    }
}
