/*
 * Read-only plan entry decoded by Gson: an id, a title, a description and two prices.
 */
package com.belbevan.newshankargeneral.wallet.sainik.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One membership plan of the plan list.
 */
public class AntivirusPlanArrayList {

    /**
     * Read from the key membership_id, the same key under which MemberShipBuyParameter sends a
     * chosen plan.
     */
    @SerializedName("membership_id")
    private String membershipId;
    @Expose
    private String title;
    @Expose
    private String description;
    /**
     * Both prices stay strings, read from mrp_price and selling_price; nothing here compares or
     * parses them.
     */
    @SerializedName("mrp_price")
    private String mrpPrice;
    @SerializedName("selling_price")
    private String sellingPrice;

    public String getMembershipId() {
        return membershipId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getMrpPrice() {
        return mrpPrice;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }
}
