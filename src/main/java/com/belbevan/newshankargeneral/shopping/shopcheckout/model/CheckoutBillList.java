/*
 * Gson-filled bill row with getters only; the value is text and is displayed as given, without
 * parsing.
 */
package com.belbevan.newshankargeneral.shopping.shopcheckout.model;

import com.google.gson.annotations.Expose;

/**
 * One bill row of the checkout, e.g. "Delivery Charge" / "40.00".
 */
public class CheckoutBillList {

    @Expose
    private String title;
    @Expose
    private String value;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
