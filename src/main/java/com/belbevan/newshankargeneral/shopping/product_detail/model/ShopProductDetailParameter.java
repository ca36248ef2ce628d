/*
 * Request body of the detail call, carrying only the product id under the JSON name item_id.
 */
package com.belbevan.newshankargeneral.shopping.product_detail.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of GetProductDetails.
 */
public class ShopProductDetailParameter {

    @SerializedName("item_id")
    private String itemId;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }
}
