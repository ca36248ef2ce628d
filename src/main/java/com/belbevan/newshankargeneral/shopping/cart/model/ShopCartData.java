/*
 * Holds the cart payload that Gson reads from a JSON reply: the list of cart items plus three
 * cart-wide totals. Each total is kept as a string exactly as received, and the class only stores
 * and returns values, with no checks or computation.
 */
package com.belbevan.newshankargeneral.shopping.cart.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A POJO class Shopping Cart item Data
 */
public class ShopCartData {

    //data
    @Expose
    private ArrayList<ShopCartItemModel> cart;
    @SerializedName("total_mrp")
    private String totalMrp;
    @SerializedName("total_paid_price")
    private String totalPaidPrice;
    @SerializedName("total_save")
    private String totalSave;

    /**
     * Returns the stored list itself, not a copy; it is null when the JSON had no cart key.
     */
    public ArrayList<ShopCartItemModel> getCart() {
        return cart;
    }

    public void setCart(ArrayList<ShopCartItemModel> cart) {
        this.cart = cart;
    }

    public String getTotalMrp() {
        return totalMrp;
    }

    public void setTotalMrp(String totalMrp) {
        this.totalMrp = totalMrp;
    }

    public String getTotalPaidPrice() {
        return totalPaidPrice;
    }

    public void setTotalPaidPrice(String totalPaidPrice) {
        this.totalPaidPrice = totalPaidPrice;
    }

    public String getTotalSave() {
        return totalSave;
    }

    public void setTotalSave(String totalSave) {
        this.totalSave = totalSave;
    }
}
