/*
 * Parses a transfer-status reply into a nested Data holding status, amount, beneficiary and time.
 * All four are strings that DMTDetailActivity displays.
 */
package com.belbevan.newshankargeneral.wallet.send_money_to_bank.transaction_detail.model;

import com.belbevan.newshankargeneral.API.CommonResponseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of BankTransferStatus: one transfer's status, amount, beneficiary and time.
 */
public class DMTDetailResponse extends CommonResponseModel {

    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        @SerializedName("transfer_status")
        private String transferStatus;
        @Expose
        private String amount;
        @SerializedName("beneficiary_name")
        private String beneficiaryName;
        @SerializedName("txn_time")
        private String txnTime;

        /**
         * Read-only: unlike the other fields, the status has no setter.
         */
        public String getTransferStatus() {
            return transferStatus;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getBeneficiaryName() {
            return beneficiaryName;
        }

        public void setBeneficiaryName(String beneficiaryName) {
            this.beneficiaryName = beneficiaryName;
        }

        /**
         * Shown unchanged on screen, so its format is whatever the reply carries.
         */
        public String getTxnTime() {
            return txnTime;
        }

        public void setTxnTime(String txnTime) {
            this.txnTime = txnTime;
        }
    }
}
