/*
 * Pairs the gateway address with the form fields, which are decoded from the key params into the
 * reused AddMoneyToWalletData.Parameter.
 */
package com.belbevan.newshankargeneral.wallet.sainik.model;

import com.google.gson.annotations.Expose;
import com.belbevan.newshankargeneral.wallet.add_money.model.AddMoneyToWalletData;

import java.io.Serializable;

/**
 * The payment gateway's address (redirect) and the form fields that
 * AntivirusPurchaseWebViewActivity posts to it, the same set as for adding money. It travels to
 * that screen as an Intent extra.
 */
public class OnlinePaymentWebViewData implements Serializable {

    @Expose
    private String redirect;
    /**
     * Parameter has to stay Serializable: this object is Serializable and is put into an Intent
     * together with it.
     */
    @Expose
    private AddMoneyToWalletData.Parameter params;

    public String getRedirect() {
        return redirect;
    }

    public AddMoneyToWalletData.Parameter getParams() {
        return params;
    }
}
