/*
 * Gson-read reply whose data object holds the balance as a string, shown as sent rather than
 * parsed; there are no setters.
 */
package com.belbevan.newshankargeneral.wallet.home.model;

import com.belbevan.newshankargeneral.API.CommonResponseModel;
import com.google.gson.annotations.Expose;

/**
 * Reply of GetWalletBalance: the signed-in user's balance, as the server formats it.
 */
public class WalletBalanceResponse extends CommonResponseModel {

    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @Expose
        private String balance;

        public String getBalance() {
            return balance;
        }
    }
}
