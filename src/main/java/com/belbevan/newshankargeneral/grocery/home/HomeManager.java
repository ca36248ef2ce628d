/*
 * Fetches the grocery category list for the signed-in user and turns each outcome into a
 * hide-loader call followed by one result call on ApiCallBack.HomeCallback. callHomeApi shows the
 * loader, reads the access token from AppSession, enqueues the request and returns at once.
 * Retrofit later calls onResponse or onFailure, and each one reports success, a token error or a
 * plain error. The caller must be ready to receive these callbacks after callHomeApi has returned.
 */
package com.belbevan.newshankargeneral.grocery.home;

import android.content.Context;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.API.ApiClient;
import com.belbevan.newshankargeneral.API.ApiInterface;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.grocery.home.model.HomeResponse;
import com.belbevan.newshankargeneral.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Calls the Home API (the grocery categories) and reports the outcome through the callback.
 */
public class HomeManager {
    /**
     * Used to read the session and to resolve error strings. It is referenced until the request
     * finishes.
     */
    private Context context;
    private ApiCallBack.HomeCallback homeCallback;

    public HomeManager(Context context, ApiCallBack.HomeCallback homeCallback) {
        this.context = context;
        this.homeCallback = homeCallback;
    }

    public void callHomeApi() {
        homeCallback.onShowLoader();
        // The result of getUser is dereferenced without a check, so this must only run while a
        // user is signed in.
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        ApiInterface apiService = ApiClient.createService(ApiInterface.class);
        Call<HomeResponse> call = apiService.callHomeApi(accessToken);
        // enqueue runs the request in the background. This method returns before either callback
        // fires.
        call.enqueue(new Callback<HomeResponse>() {
            @Override
            public void onResponse(Call<HomeResponse> call, Response<HomeResponse> response) {
                homeCallback.onHideLoader();
                // Retrofit leaves the body null for non-2xx HTTP replies and for empty ones. Both
                // cases get the generic message.
                if (response.body() != null) {
                    // The status is compared without regard to case, so "SUCCESS" or "Success"
                    // also counts as success.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        homeCallback.onSuccessHome(response.body());
                    } else if (response.body().getCode() == 400) {
                        homeCallback.onTokenChangeError(response.body().getMessage());
                    } else {
                        homeCallback.onError(response.body().getMessage());
                    }
                } else {
                    homeCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<HomeResponse> call, Throwable t) {
                homeCallback.onHideLoader();
                // An IOException means no usable reply arrived, for example no connection or a
                // timeout, so the network message is shown. Any other throwable gets the generic
                // message.
                if (t instanceof IOException) {
                    homeCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    homeCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }
}
