/*
 * Request body holding the amount as the string entered, so no number parsing or rounding happens
 * here.
 */
package com.belbevan.newshankargeneral.wallet.add_money.model;

import com.google.gson.annotations.Expose;

/**
 * Body of AddMoney: the amount to add, as typed or chosen.
 */
public class AddMoneyParameter {

    @Expose
    private String amount;

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
