/*
 * Sends the transfer-status request asynchronously and reports back through one DMTDetailCallback.
 * The loader is shown before the request and hidden first in every reply path. After that, exactly
 * one of success, token-change or error is called.
 */
package com.belbevan.newshankargeneral.wallet.send_money_to_bank.transaction_detail;

import android.content.Context;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.API.ApiClient;
import com.belbevan.newshankargeneral.API.ApiInterface;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.utility.AppSession;
import com.belbevan.newshankargeneral.wallet.send_money_to_bank.transaction_detail.model.DMTDetailResponse;
import com.belbevan.newshankargeneral.wallet.send_money_to_bank.transaction_detail.model.TransferStatusParam;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks for the status of one bank transfer by its reference number.
 */
public class DMTDetailManager {
    private Context context;
    private ApiCallBack.DMTDetailCallback dmtDetailCallback;

    public DMTDetailManager(Context context, ApiCallBack.DMTDetailCallback dmtDetailCallback) {
        this.context = context;
        this.dmtDetailCallback = dmtDetailCallback;
    }

    public void callDMTDetailApi(TransferStatusParam transferStatusParam) {
        dmtDetailCallback.onShowLoader();
        // The token is read from the session at call time, so each request uses whatever token is
        // current.
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        ApiInterface apiService = ApiClient.createService(ApiInterface.class);
        Call<DMTDetailResponse> call = apiService.callDMTStatus(accessToken, transferStatusParam);
        // enqueue runs the request off the calling thread; Retrofit delivers these callbacks on
        // the Android main thread, so they may update views.
        call.enqueue(new Callback<DMTDetailResponse>() {
            @Override
            public void onResponse(Call<DMTDetailResponse> call, Response<DMTDetailResponse> response) {
                dmtDetailCallback.onHideLoader();
                // Retrofit leaves the body null for non-2xx replies, which fall through to the
                // generic message.
                if (response.body() != null) {
                    // Matching ignores case, so "SUCCESS" counts too.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        dmtDetailCallback.onSuccessDMTDetail(response.body());
                    } else if (response.body().getCode() == 400) {
                        // A non-success reply with code 400 goes to onTokenChangeError instead of
                        // the ordinary error path.
                        dmtDetailCallback.onTokenChangeError(response.body().getMessage());
                    } else {
                        dmtDetailCallback.onError(response.body().getMessage());
                    }
                } else {
                    dmtDetailCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<DMTDetailResponse> call, Throwable t) {
                dmtDetailCallback.onHideLoader();
                // A transport failure such as no connection arrives as IOException; anything else,
                // such as a parse failure, gets the generic message.
                if (t instanceof IOException) {
                    dmtDetailCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    dmtDetailCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }
}
