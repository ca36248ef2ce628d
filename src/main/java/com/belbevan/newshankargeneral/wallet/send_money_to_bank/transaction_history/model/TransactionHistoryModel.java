/*
 * Holds one history entry as Gson reads it, with SerializedName mapping each snake_case key onto a
 * string field.
 */
package com.belbevan.newshankargeneral.wallet.send_money_to_bank.transaction_history.model;

import com.google.gson.annotations.SerializedName;

/**
 * One past transfer to a bank account or UPI id. The account holder is the name the bank holds for
 * the account; it may be empty.
 */
public class TransactionHistoryModel {

    /**
     * Shares the reference_number key with TransferStatusParam, the body of a status request.
     */
    @SerializedName("reference_number")
    private String referenceNumber;
    /**
     * Kept as raw text; nothing here restricts it to fixed values.
     */
    @SerializedName("payment_type")
    private String paymentType;
    @SerializedName("transfer_beneficiary_name")
    private String transferBeneficiaryName;
    @SerializedName("transfer_account_holder")
    private String transferAccountHolder;
    /**
     * Kept as a string; no arithmetic is done on it here.
     */
    @SerializedName("settled_amount")
    private String settledAmount;
    @SerializedName("txn_time")
    private String txnTime;

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * Beneficiary name, account holder and settled amount have getters only, so only Gson fills
     * them.
     */
    public String getTransferBeneficiaryName() {
        return transferBeneficiaryName;
    }

    public String getTransferAccountHolder() {
        return transferAccountHolder;
    }

    public String getSettledAmount() {
        return settledAmount;
    }

    public String getTxnTime() {
        return txnTime;
    }

    public void setTxnTime(String txnTime) {
        this.txnTime = txnTime;
    }
}
