/*
 * Reply of the online payment path; its data, read through getData(), is the
 * OnlinePaymentWebViewData that the payment screen receives.
 */
package com.belbevan.newshankargeneral.wallet.sainik.model;

import com.belbevan.newshankargeneral.API.CommonResponseModel;
import com.google.gson.annotations.Expose;

/**
 * Reply of ActivateMembershipOnline paid online: the payment page and its form fields.
 */
public class OnlinePaymentResponse extends CommonResponseModel {

    @Expose
    private OnlinePaymentWebViewData data;

    public OnlinePaymentWebViewData getData() {
        return data;
    }
}
