/*
 * Carries a single mobile number as a request body; @Expose lets Gson write the field when
 * exposure filtering is on.
 */
package com.belbevan.newshankargeneral.wallet.send_money.model;

import com.google.gson.annotations.Expose;

/**
 * Body of WalletUserDetail: the mobile number of the wallet user looked up.
 */
public class WalletUserDetailParam {

    @Expose
    private String mobile;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
