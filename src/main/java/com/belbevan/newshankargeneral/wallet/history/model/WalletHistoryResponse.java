/*
 * Reply whose data is a bare JSON array, decoded by Gson into an ArrayList of WalletHistoryModel
 * and reached through getData().
 */
package com.belbevan.newshankargeneral.wallet.history.model;

import com.belbevan.newshankargeneral.API.CommonResponseModel;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;

/**
 * Reply of WalletGetHistory (ApiInterfaceTexcutive): a list of transactions.
 */
public class WalletHistoryResponse extends CommonResponseModel {

    @Expose
    private ArrayList<WalletHistoryModel> data;

    public ArrayList<WalletHistoryModel> getData() {
        return data;
    }
}
