/*
 * Reply carrying the plans as a JSON array in data, with the wallet balance beside them.
 */
package com.belbevan.newshankargeneral.wallet.sainik.model;

import com.belbevan.newshankargeneral.API.CommonResponseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of ChowkidarGetMembershipPlanList: the plans, and the user's wallet balance beside them.
 */
public class AntivirusPlanResponse extends CommonResponseModel {

    @Expose
    private ArrayList<AntivirusPlanArrayList> data;
    /**
     * The balance sits at the top level of the reply, not inside data, and is kept as the server's
     * string.
     */
    @SerializedName("wallet_balance")
    private String walletBalance;

    public ArrayList<AntivirusPlanArrayList> getData() {
        return data;
    }

    public String getWalletBalance() {
        return walletBalance;
    }
}
