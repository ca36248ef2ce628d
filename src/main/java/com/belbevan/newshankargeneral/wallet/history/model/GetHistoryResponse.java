/*
 * Wraps the history reply's data, which splits the transactions into three lists read from
 * all_history, send_money_history and received_money_history.
 */
package com.belbevan.newshankargeneral.wallet.history.model;

import com.belbevan.newshankargeneral.API.CommonResponseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of GetWalletHistory: all transactions, and the sent and received ones apart.
 */
public class GetHistoryResponse extends CommonResponseModel {

    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * An inner class, as WalletHistory builds a blank one (response.new Data()) whose lists are
     * empty.
     */
    public class Data {
        /**
         * The JSON keys differ from the Java names. Each getter returns the live list rather than
         * a copy, so a caller that changes a list changes this Data.
         */
        @SerializedName("all_history")
        private ArrayList<AllHistory> allHistory = new ArrayList<>();
        @SerializedName("send_money_history")
        private ArrayList<AllHistory> sendMoneyHistory = new ArrayList<>();
        @SerializedName("received_money_history")
        private ArrayList<AllHistory> receivedMoneyHistory = new ArrayList<>();

        public ArrayList<AllHistory> getAllHistory() {
            return allHistory;
        }

        public ArrayList<AllHistory> getSendMoneyHistory() {
            return sendMoneyHistory;
        }

        public ArrayList<AllHistory> getReceivedMoneyHistory() {
            return receivedMoneyHistory;
        }
    }
}
