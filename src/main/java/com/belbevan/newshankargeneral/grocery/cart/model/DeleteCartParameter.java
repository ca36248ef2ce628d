/*
 * Same shape and keys as AddCartParameter, kept as its own type for the remove request.
 * CategoryDetailActivity.onRemoveItem fills both ids from the tapped row and its chosen option.
 */
package com.belbevan.newshankargeneral.grocery.cart.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of DeleteItemInCart: one of the item's price option comes out of the grocery cart.
 */
public class DeleteCartParameter {

    @SerializedName("item_id")
    private String itemId;
    @SerializedName("price_id")
    private String priceId;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getPriceId() {
        return priceId;
    }

    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }
}
