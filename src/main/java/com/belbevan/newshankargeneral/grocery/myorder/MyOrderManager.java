/*
 * Loads the user's grocery order list and reports the result through ApiCallBack.MyOrderCallback.
 * callMyOrderApi shows the loader, takes the access token from AppSession, enqueues the request
 * and returns at once. Retrofit then calls onResponse or onFailure, and both hide the loader
 * before making one result call: onSuccessMyOrder, onTokenChangeError or onError. A new instance
 * is made for each load, so no state carries over between requests.
 */
package com.belbevan.newshankargeneral.grocery.myorder;

import android.content.Context;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.API.ApiClient;
import com.belbevan.newshankargeneral.API.ApiInterface;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.grocery.myorder.model.MyOrderResponse;
import com.belbevan.newshankargeneral.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Calls the grocery order list API and reports the outcome through the callback.
 */
public class MyOrderManager {
    private Context context;
    /**
     * Receives every callback for this request. In MyOrderActivity it is the activity itself,
     * referenced until the request ends.
     */
    private ApiCallBack.MyOrderCallback myOrderCallback;

    public MyOrderManager(Context context, ApiCallBack.MyOrderCallback myOrderCallback) {
        this.context = context;
        this.myOrderCallback = myOrderCallback;
    }

    public void callMyOrderApi() {
        myOrderCallback.onShowLoader();
        // Dereferences getUser without a check, so a user must be signed in.
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        ApiInterface apiService = ApiClient.createService(ApiInterface.class);
        Call<MyOrderResponse> call = apiService.callGetMyOrderApi(accessToken);
        call.enqueue(new Callback<MyOrderResponse>() {
            @Override
            public void onResponse(Call<MyOrderResponse> call, Response<MyOrderResponse> response) {
                // Hidden before any branch runs, so the loader never stays up whatever the
                // outcome.
                myOrderCallback.onHideLoader();
                if (response.body() != null) {
                    // A success status takes priority over the code field. Only a non-success
                    // reply looks at code 400.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        myOrderCallback.onSuccessMyOrder(response.body());
                    } else if (response.body().getCode() == 400) {
                        // It is the code inside the body, not the HTTP status, that routes a reply
                        // here.
                        myOrderCallback.onTokenChangeError(response.body().getMessage());
                    } else {
                        myOrderCallback.onError(response.body().getMessage());
                    }
                } else {
                    // Reached for non-2xx HTTP replies, where Retrofit leaves the body null, and
                    // for an empty body.
                    myOrderCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<MyOrderResponse> call, Throwable t) {
                myOrderCallback.onHideLoader();
                // An IOException covers connection and timeout failures and gets the network
                // message. Every other throwable gets the generic one.
                if (t instanceof IOException) {
                    myOrderCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    myOrderCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }
}
