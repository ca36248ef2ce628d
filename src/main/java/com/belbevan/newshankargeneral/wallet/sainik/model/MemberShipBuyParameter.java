/*
 * Request body built with the setters: the chosen plan's id goes under membership_id and the
 * payment way under payment_type, such as the string PaymentOptionDialog reports.
 */
package com.belbevan.newshankargeneral.wallet.sainik.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of ActivateMembershipOnline: the plan and how it is paid ("WALLET" or "ONLINE").
 */
public class MemberShipBuyParameter {

    @SerializedName("membership_id")
    private String membershipId;
    /**
     * Nothing here limits the value to WALLET or ONLINE; whatever string is set is sent.
     */
    @SerializedName("payment_type")
    private String paymentType;

    public String getMembershipId() {
        return membershipId;
    }

    public void setMembershipId(String membershipId) {
        this.membershipId = membershipId;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }
}
