/*
 * Holds one wallet transaction as read from JSON by Gson, mapping each snake_case key to a field
 * through @SerializedName. The getters and setters only read and write those fields.
 */
package com.belbevan.newshankargeneral.wallet.history.model;

import com.google.gson.annotations.SerializedName;

public class WalletHistoryModel {

    /**
     * Typed as Object so Gson accepts whatever JSON type arrives for this key, such as null, a
     * string or an object.
     */
    @SerializedName("to_username")
    private Object toUsername;
    @SerializedName("created_at")
    private String createdAt;
    /**
     * The amount stays a String exactly as sent and is not parsed into a number here.
     */
    @SerializedName("txn_amount")
    private String txnAmount;
    @SerializedName("txn_comment")
    private String txnComment;
    @SerializedName("txn_type")
    private String txnType;
    @SerializedName("wallet_id")
    private String walletId;

    public Object getToUsername() {
        return toUsername;
    }

    public void setToUsername(Object toUsername) {
        this.toUsername = toUsername;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getTxnAmount() {
        return txnAmount;
    }

    public void setTxnAmount(String txnAmount) {
        this.txnAmount = txnAmount;
    }

    public String getTxnComment() {
        return txnComment;
    }

    public void setTxnComment(String txnComment) {
        this.txnComment = txnComment;
    }

    public String getTxnType() {
        return txnType;
    }

    public void setTxnType(String txnType) {
        this.txnType = txnType;
    }

    public String getWalletId() {
        return walletId;
    }

    public void setWalletId(String walletId) {
        this.walletId = walletId;
    }
}
