/*
 * Holds one payee as Gson reads it from a bank_accounts entry, with SerializedName mapping the
 * snake_case keys onto the fields. NonScrollAccountAdapter shows upiId when it is non-empty and
 * accountNumber otherwise, so either group may be left null.
 */
package com.belbevan.newshankargeneral.wallet.send_money_to_bank.add_edit_account.model;

import com.google.gson.annotations.SerializedName;

/**
 * A previous transfer's payee: a bank account (account number and IFSC) or a UPI id.
 */
public class BankAccountModel {

    /**
     * Shown as the row title by NonScrollAccountAdapter.
     */
    @SerializedName("beneficiary_name")
    private String beneficiaryName;
    @SerializedName("account_number")
    private String accountNumber;
    @SerializedName("ifsc_code")
    private String ifscCode;
    @SerializedName("upi_id")
    private String upiId;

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
}
