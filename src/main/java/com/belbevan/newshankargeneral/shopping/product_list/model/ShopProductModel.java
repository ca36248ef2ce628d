/*
 * Gson-mapped product row shared by the list screens and the cart and wish actions. Every field is
 * a String, the price and the cart quantity included.
 */
package com.belbevan.newshankargeneral.shopping.product_list.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A shop product as the lists and the detail show it, with this user's cart quantity ("0" when not
 * in the cart) and wish-list id (empty when not in the wish list).
 */
public class ShopProductModel {

    @SerializedName("item_id")
    private String itemId;
    @SerializedName("price_id")
    private String priceId;
    @SerializedName("item_title")
    private String itemTitle;
    @SerializedName("item_image")
    private String itemImage;
    /**
     * ShopProductSearchAdapter shows this as-is after a "Rs. " prefix, so it is kept as text
     * rather than as a number.
     */
    @SerializedName("paid_price")
    private String paidPrice;
    /**
     * Has no setter, so only Gson fills it.
     */
    @Expose
    private String description;
    /**
     * ShopProductSearchAdapter compares this to "0" exactly: "0" shows Add to cart, and any other
     * value, null included, shows Remove from cart.
     */
    @SerializedName("cart_qty")
    private String cartQty;
    /**
     * A null or empty value leaves the wish toggle off, and any other text turns it on.
     */
    @SerializedName("wishlist_id")
    private String wishlistId;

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

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public String getItemImage() {
        return itemImage;
    }

    public void setItemImage(String itemImage) {
        this.itemImage = itemImage;
    }

    public String getPaidPrice() {
        return paidPrice;
    }

    public void setPaidPrice(String paidPrice) {
        this.paidPrice = paidPrice;
    }

    public String getDescription() {
        return description;
    }

    public String getCartQty() {
        return cartQty;
    }

    public void setCartQty(String cartQty) {
        this.cartQty = cartQty;
    }

    public String getWishlistId() {
        return wishlistId;
    }

    public void setWishlistId(String wishlistId) {
        this.wishlistId = wishlistId;
    }
}
