/*
 * Parses a history reply whose data is a JSON array, read straight into a list of
 * TransactionHistoryModel; the list is null if the reply omits data.
 */
package com.belbevan.newshankargeneral.wallet.send_money_to_bank.transaction_history.model;

import com.belbevan.newshankargeneral.API.CommonResponseModel;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;

/**
 * Reply of BankTransferHistory: the signed-in user's transfers.
 */
public class TransactionHistoryResponse extends CommonResponseModel {

    @Expose
    private ArrayList<TransactionHistoryModel> data;

    public ArrayList<TransactionHistoryModel> getData() {
        return data;
    }

    public void setData(ArrayList<TransactionHistoryModel> data) {
        this.data = data;
    }
}
