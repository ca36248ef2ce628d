/*
 * Request body for a wallet-to-wallet send: both values are kept as strings and written by Gson,
 * since each field carries @Expose.
 */
package com.belbevan.newshankargeneral.wallet.send_money.model;

import com.google.gson.annotations.Expose;

/**
 * Body of MoneyTrasnfer: the receiver's mobile number and the amount.
 */
public class SendMoneyParameter {

    @Expose
    private String mobile;
    @Expose
    private String amount;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
