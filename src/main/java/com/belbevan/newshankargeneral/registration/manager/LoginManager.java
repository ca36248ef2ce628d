/*
 * Sends the phone number to the login endpoint through Retrofit and turns the outcome into calls
 * on a LoginCallback. The loader is shown before the request is queued and hidden first in every
 * outcome, so each callLoginApi ends with onHideLoader followed by exactly one of onSuccessLogin
 * or onError. The Context is used only to read the fallback error texts.
 */
package com.belbevan.newshankargeneral.registration.manager;

import android.content.Context;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.API.ApiClient;
import com.belbevan.newshankargeneral.API.ApiInterface;
import com.belbevan.newshankargeneral.API.CommonResponseModel;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.registration.model.LoginParameter;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks the server to send an OTP to the number. No token exists yet, so none is sent.
 */
public class LoginManager {
    private Context context;
    private ApiCallBack.LoginCallback loginCallback;

    public LoginManager(Context context, ApiCallBack.LoginCallback loginCallback) {
        this.context = context;
        this.loginCallback = loginCallback;
    }

    public void callLoginApi(LoginParameter loginParameter) {
        // Shown before enqueue because the request runs asynchronously and its result arrives
        // later on a callback.
        loginCallback.onShowLoader();
        Call<CommonResponseModel> call = ApiClient.createService(ApiInterface.class).callLoginApi(loginParameter);
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                loginCallback.onHideLoader();
                // The body is null when the HTTP status is not 2xx or the reply could not be
                // converted; that case gets the generic error text.
                if (response.body() != null) {
                    // The status is compared ignoring case, so "Success" also counts; any other
                    // status passes the server's own message on.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        loginCallback.onSuccessLogin(response.body());
                    } else {
                        loginCallback.onError(response.body().getMessage());
                    }
                } else {
                    loginCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                loginCallback.onHideLoader();
                // An IOException marks a transport failure such as no connection or a timeout,
                // shown as the network-down text; any other throwable gets the generic text.
                if (t instanceof IOException) {
                    loginCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    loginCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }
}
