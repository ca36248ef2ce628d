/*
 * Request body for the cart change; Gson sends the fields under item_id, price_id and cart_qty,
 * and all three are strings, the quantity included.
 */
package com.belbevan.newshankargeneral.shopping.shop_common.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of AddProductInCart: the quantity the cart holds afterwards; "0" removes the product.
 */
public class ShopAddToCartParameter {

    @SerializedName("item_id")
    private String itemId;
    @SerializedName("price_id")
    private String priceId;
    /**
     * Holds the new total for the product, not an increment: sending "2" when the cart holds 1
     * leaves 2.
     */
    @SerializedName("cart_qty")
    private String cartQty;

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

    public String getCartQty() {
        return cartQty;
    }

    public void setCartQty(String cartQty) {
        this.cartQty = cartQty;
    }
}
