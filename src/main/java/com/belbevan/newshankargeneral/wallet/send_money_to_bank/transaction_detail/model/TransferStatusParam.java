/*
 * Wraps the single value sent to ask for a transfer's status; Gson writes it under the key
 * reference_number.
 */
package com.belbevan.newshankargeneral.wallet.send_money_to_bank.transaction_detail.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of BankTransferStatus: the reference number of the transfer asked about.
 */
public class TransferStatusParam {

    @SerializedName("reference_number")
    private String referenceNumber;

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }
}
