/*
 * Reply whose data holds the gateway address and the form fields, reached through getData() as an
 * AddMoneyToWalletData.
 */
package com.belbevan.newshankargeneral.wallet.add_money.model;

import com.belbevan.newshankargeneral.API.CommonResponseModel;
import com.google.gson.annotations.Expose;

/**
 * Reply of AddMoney: where to post the payment form and the form's fields.
 */
public class AddMoneyResponse extends CommonResponseModel {

    @Expose
    private AddMoneyToWalletData data;

    public AddMoneyToWalletData getData() {
        return data;
    }
}
