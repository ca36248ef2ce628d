/*
 * Gson body carrying one item id under the key item_id; the cart fragment fills it from the chosen
 * row's item id.
 */
package com.belbevan.newshankargeneral.shopping.cart.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of DeleteProductInCart: the product to take out of the cart.
 */
public class ShopDeleteCartItemParameter {

    @SerializedName("item_id")
    private String itemId;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }
}
