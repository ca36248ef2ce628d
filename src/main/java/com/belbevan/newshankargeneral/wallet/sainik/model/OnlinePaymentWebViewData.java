package com.belbevan.newshankargeneral.wallet.sainik.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The payment gateway's address (redirect) and the form fields that
 * AntivirusPurchaseWebViewActivity posts to it. It travels to that screen as an Intent extra.
 */
public class OnlinePaymentWebViewData implements Serializable {

    @Expose
    private String redirect;
    @Expose
    private Params params;

    public String getRedirect() {
        return redirect;
    }

    public Params getParams() {
        return params;
    }

    public static class Params implements Serializable {
        @SerializedName("MID")
        private String mid;
        @SerializedName("ORDER_ID")
        private String orderId;
        @SerializedName("CUST_ID")
        private String custId;
        @SerializedName("INDUSTRY_TYPE_ID")
        private String industryTypeId;
        @SerializedName("CHANNEL_ID")
        private String channelId;
        @SerializedName("TXN_AMOUNT")
        private String txnAmount;
        @SerializedName("CALLBACK_URL")
        private String callbackUrl;
        @SerializedName("WEBSITE")
        private String website;
        @SerializedName("CHECKSUMHASH")
        private String checksumHash;

        public String getMID() {
            return mid;
        }

        public String getORDERID() {
            return orderId;
        }

        public String getCUSTID() {
            return custId;
        }

        public String getINDUSTRYTYPEID() {
            return industryTypeId;
        }

        public String getCHANNELID() {
            return channelId;
        }

        public String getTXNAMOUNT() {
            return txnAmount;
        }

        public String getCALLBACKURL() {
            return callbackUrl;
        }

        public String getWEBSITE() {
            return website;
        }

        public String getCHECKSUMHASH() {
            return checksumHash;
        }
    }
}
