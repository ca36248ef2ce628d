/*
 * Read-only Gson mapping of one checkout cart line; every field is kept as a string, the
 * quantities and the stock flag included.
 */
package com.belbevan.newshankargeneral.shopping.shopcheckout.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One cart line of the checkout: paid_price is the line's amount (price times cart_qty), and
 * is_stock "0" marks a line the stock cannot cover.
 */
public class CheckoutItemList {

    @SerializedName("item_title")
    private String itemTitle;
    /**
     * This is already the line total, so adding up paid_price over all lines needs no
     * multiplication by cart_qty.
     */
    @SerializedName("paid_price")
    private String paidPrice;
    @Expose
    private String qty;
    @Expose
    private String unit;
    @SerializedName("cart_qty")
    private String cartQty;
    @SerializedName("item_image")
    private String itemImage;
    /**
     * The flag arrives as a string, so a test for "0" must use a string comparison, not a numeric
     * one.
     */
    @SerializedName("is_stock")
    private String isStock;

    public String getItemTitle() {
        return itemTitle;
    }

    public String getPaidPrice() {
        return paidPrice;
    }

    public String getQty() {
        return qty;
    }

    public String getUnit() {
        return unit;
    }

    public String getCartQty() {
        return cartQty;
    }

    public String getItemImage() {
        return itemImage;
    }

    public String getIsStock() {
        return isStock;
    }
}
