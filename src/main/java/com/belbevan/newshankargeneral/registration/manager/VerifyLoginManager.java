/*
 * Posts the phone, the OTP and the device details to the verify endpoint and reports the result to
 * a VerifyLoginCallback. The steps are the same as for the OTP request: loader on, asynchronous
 * Retrofit call, loader off, then one success or error callback. It reads no token from AppSession
 * and has no branch for code 400; the token only arrives in this reply's data.
 */
package com.belbevan.newshankargeneral.registration.manager;

import android.content.Context;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.API.ApiClient;
import com.belbevan.newshankargeneral.API.ApiInterface;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.registration.model.LoginVerifyParameter;
import com.belbevan.newshankargeneral.registration.model.LoginVerifyResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Checks the OTP for the number; success carries the user and its access token.
 */
public class VerifyLoginManager {
    private Context context;
    private ApiCallBack.VerifyLoginCallback verifyLoginCallback;

    public VerifyLoginManager(Context context, ApiCallBack.VerifyLoginCallback verifyLoginCallback) {
        this.context = context;
        this.verifyLoginCallback = verifyLoginCallback;
    }

    public void callVerifyLoginApi(LoginVerifyParameter verifyParameter) {
        // Shown before the call is queued; each outcome below hides it again before any result
        // callback runs.
        verifyLoginCallback.onShowLoader();
        Call<LoginVerifyResponse> call = ApiClient.createService(ApiInterface.class).callVerifyLoginApi(verifyParameter);
        call.enqueue(new Callback<LoginVerifyResponse>() {
            @Override
            public void onResponse(Call<LoginVerifyResponse> call, Response<LoginVerifyResponse> response) {
                verifyLoginCallback.onHideLoader();
                // A null body means a non-2xx status or a reply that could not be converted, so no
                // envelope is available to read.
                if (response.body() != null) {
                    // Case-insensitive match on the status; on success the whole reply, including
                    // the user data with its access token, goes to the caller.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        verifyLoginCallback.onSuccessVerifyLogin(response.body());
                    } else {
                        verifyLoginCallback.onError(response.body().getMessage());
                    }
                } else {
                    verifyLoginCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<LoginVerifyResponse> call, Throwable t) {
                verifyLoginCallback.onHideLoader();
                // IOException covers network faults such as no connection or a timeout; any other
                // failure, for example a conversion error, gets the generic text.
                if (t instanceof IOException) {
                    verifyLoginCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    verifyLoginCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }
}
