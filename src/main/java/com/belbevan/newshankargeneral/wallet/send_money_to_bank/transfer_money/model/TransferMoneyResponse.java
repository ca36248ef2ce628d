/*
 * Gson fills this on top of the shared reply fields of CommonResponseModel, putting the body's
 * data object in a nested Data holding only the reference number.
 */
package com.belbevan.newshankargeneral.wallet.send_money_to_bank.transfer_money.model;

import com.belbevan.newshankargeneral.API.CommonResponseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of WalletToBankTransfer: the new transfer's reference number.
 */
public class TransferMoneyResponse extends CommonResponseModel {

    /**
     * Stays null when the reply has no data object, such as a failed transfer, so callers must
     * check it before reading the reference number.
     */
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static so that Gson can build it without an enclosing TransferMoneyResponse instance.
     */
    public static class Data {
        @SerializedName("reference_number")
        private String referenceNumber;

        public String getReferenceNumber() {
            return referenceNumber;
        }

        public void setReferenceNumber(String referenceNumber) {
            this.referenceNumber = referenceNumber;
        }
    }
}
