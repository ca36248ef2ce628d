/*
 * Holds one bank or UPI payee plus an amount, as a Java bean whose fields Gson maps to snake_case
 * JSON keys. Being Serializable lets the whole object travel as one Intent extra between screens.
 */
package com.belbevan.newshankargeneral.wallet.send_money_to_bank.transfer_money.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The payee handed to TransferMoneyActivity as PARAM, and with the amount the body of
 * WalletToBankTransfer. A UPI transfer sets upi_id; the other types set account number and IFSC.
 */
public class TransferMoneyModel implements Serializable {

    /**
     * The SerializedName keys are what go over the wire, so renaming a Java field is harmless but
     * changing one of these strings changes the request body.
     */
    @SerializedName("payment_type")
    private String paymentType;
    @SerializedName("beneficiary_name")
    private String beneficiaryName;
    @SerializedName("account_number")
    private String accountNumber;
    @SerializedName("ifsc_code")
    private String ifscCode;
    /**
     * For a UPI payee this is the only address field set, and accountNumber and ifscCode stay
     * null.
     */
    @SerializedName("upi_id")
    private String upiId;
    /**
     * With no SerializedName, the JSON key for this field comes from the field name under the Gson
     * naming policy in use. Being a String, the amount is sent exactly as typed, with no rounding
     * or number formatting.
     */
    @Expose
    private String amount;

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public String getUpiId() {
        return upiId;
    }

    public void setUpiId(String upiId) {
        this.upiId = upiId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
