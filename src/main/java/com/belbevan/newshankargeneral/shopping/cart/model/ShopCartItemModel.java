/*
 * Describes one cart row as Gson reads it from JSON: identity, image, title, colour, size, stock
 * flag, rating, quantities, prices and vendor, with every value held as a string. Getters and
 * setters only copy the field, so nothing is validated, converted or defaulted, and a key absent
 * from the JSON leaves its field null.
 */
package com.belbevan.newshankargeneral.shopping.cart.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A POJO class Shopping Cart Item Data
 */
public class ShopCartItemModel {

    //Data
    @SerializedName("avg_rating")
    private String avgRating;
    /**
     * cart_qty and the separate qty field come from distinct keys, and nothing here links or
     * reconciles the two.
     */
    @SerializedName("cart_qty")
    private String cartQty;
    @SerializedName("color_name")
    private String colorName;
    /**
     * is_stock arrives as a string, not a boolean, so callers compare its text rather than test
     * it.
     */
    @SerializedName("is_stock")
    private String isStock;
    @SerializedName("item_color")
    private String itemColor;
    @SerializedName("item_id")
    private String itemId;
    @SerializedName("item_image")
    private String itemImage;
    @SerializedName("item_size")
    private String itemSize;
    @SerializedName("item_title")
    private String itemTitle;
    /**
     * Prices are strings, so parse them before summing or comparing: as text, "9" sorts after
     * "10".
     */
    @SerializedName("paid_price")
    private String paidPrice;
    @SerializedName("price_id")
    private String priceId;
    @Expose
    private String qty;
    @SerializedName("total_mrp")
    private String totalMrp;
    @Expose
    private String unit;
    @SerializedName("vendor_id")
    private String vendorId;

    public String getCartQty() {
        return cartQty;
    }

    public void setCartQty(String cartQty) {
        this.cartQty = cartQty;
    }

    public String getIsStock() {
        return isStock;
    }

    public void setIsStock(String isStock) {
        this.isStock = isStock;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemImage() {
        return itemImage;
    }

    public void setItemImage(String itemImage) {
        this.itemImage = itemImage;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public String getPaidPrice() {
        return paidPrice;
    }

    public void setPaidPrice(String paidPrice) {
        this.paidPrice = paidPrice;
    }

    public String getPriceId() {
        return priceId;
    }

    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getTotalMrp() {
        return totalMrp;
    }

    public void setTotalMrp(String totalMrp) {
        this.totalMrp = totalMrp;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    /**
     * Colour is held twice, as item_color and color_name, which are separate keys with no
     * conversion between them.
     */
    public String getItemColor() {
        return itemColor;
    }

    public void setItemColor(String itemColor) {
        this.itemColor = itemColor;
    }

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public String getItemSize() {
        return itemSize;
    }

    public void setItemSize(String itemSize) {
        this.itemSize = itemSize;
    }

    /**
     * No range check is made, so any string the server sends, including an empty one, passes
     * through.
     */
    public String getAvgRating() {
        return avgRating;
    }

    public void setAvgRating(String avgRating) {
        this.avgRating = avgRating;
    }
}
