/*
 * Read-only transaction row filled by Gson: heading, time, amount and description as strings, plus
 * the direction read from transaction_type.
 */
package com.belbevan.newshankargeneral.wallet.history.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One wallet transaction. transaction_type is "debit" (money out) or "credit" (money in). The
 * history tabs carry lists of these in their arguments, so it is Serializable.
 */
public class AllHistory implements Serializable {

    @Expose
    private String heading;
    @Expose
    private String time;
    /**
     * Kept as a plain string; no enum or check here limits it to debit or credit.
     */
    @SerializedName("transaction_type")
    private String transactionType;
    /**
     * Kept as text in the form the server sends it; no arithmetic is done on it here.
     */
    @Expose
    private String amount;
    @Expose
    private String description;

    public String getHeading() {
        return heading;
    }

    public String getTime() {
        return time;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public String getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }
}
