/*
 * Serves as both a reply model and a spinner entry: ArrayAdapter labels each option by toString.
 * cartQty is the only field the app changes after loading, and all values stay as strings, as the
 * server sends them.
 */
package com.belbevan.newshankargeneral.grocery.categorieDetail.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One price option of an item, with how many of it this user has in the cart.
 */
public class ItemPriceModel {

    @SerializedName("price_id")
    private String priceId;
    @Expose
    private String qty;
    @Expose
    private String unit;
    @SerializedName("paid_price")
    private String paidPrice;
    /**
     * A whole number held as text. changeCartQty parses it, adds or subtracts one and writes it
     * back, and the item row hides its remove button only for "0".
     */
    @SerializedName("cart_qty")
    private String cartQty;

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

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getPaidPrice() {
        return paidPrice;
    }

    public void setPaidPrice(String paidPrice) {
        this.paidPrice = paidPrice;
    }

    public String getCartQty() {
        return cartQty;
    }

    public void setCartQty(String cartQty) {
        this.cartQty = cartQty;
    }

    /**
     * The label of the option in the item row, e.g. "5 kg - ₹ 160.00".
     */
    @Override
    public String toString() {
        return qty + " " + unit + " - \u20b9 " + paidPrice;
    }
}
