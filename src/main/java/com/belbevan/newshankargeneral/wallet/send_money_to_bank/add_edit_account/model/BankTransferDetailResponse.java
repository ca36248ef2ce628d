/*
 * Parses the reply carrying charges and previous payees into a nested Data object. Both charges
 * arrive as strings, and bankAccounts is null when the reply omits bank_accounts, so any access to
 * the list must handle null.
 */
package com.belbevan.newshankargeneral.wallet.send_money_to_bank.add_edit_account.model;

import com.belbevan.newshankargeneral.API.CommonResponseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The transfer charges and the previous payees that AddBankDetailActivity's bank-detail callback
 * receives.
 */
public class BankTransferDetailResponse extends CommonResponseModel {

    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Kept as text; nothing here parses it into a number.
         */
        @SerializedName("gst_charge")
        private String gstCharge;
        @SerializedName("txn_charge")
        private String txnCharge;
        /**
         * Each element is read into a BankAccountModel, the type that NonScrollAccountAdapter
         * lists.
         */
        @SerializedName("bank_accounts")
        private ArrayList<BankAccountModel> bankAccounts;

        public String getGstCharge() {
            return gstCharge;
        }

        public String getTxnCharge() {
            return txnCharge;
        }

        public ArrayList<BankAccountModel> getBankAccounts() {
            return bankAccounts;
        }
    }
}
