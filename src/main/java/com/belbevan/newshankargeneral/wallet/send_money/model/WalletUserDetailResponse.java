/*
 * Parses a wallet lookup reply into a nested Data holding the owner's name; data stays null when
 * the reply has no data object.
 */
package com.belbevan.newshankargeneral.wallet.send_money.model;

import com.belbevan.newshankargeneral.API.CommonResponseModel;
import com.google.gson.annotations.Expose;

/**
 * Reply of WalletUserDetail: who the wallet of that number belongs to.
 */
public class WalletUserDetailResponse extends CommonResponseModel {

    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @Expose
        private String name;

        public String getName() {
            return name;
        }
    }
}
