/*
 * Fetches checkout data for the logged-in user and reports the result through a
 * CheckOutOrderCallback. callCheckOutProductApi shows the loader and sends the access token from
 * AppSession in an asynchronous Retrofit call. On every outcome it hides the loader before calling
 * exactly one of the success, token-error or error callbacks. A missing body, a network failure
 * and other failures each map to a string resource message.
 */
package com.belbevan.newshankargeneral.shopping.shopcheckout;

import android.content.Context;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.API.ApiClient;
import com.belbevan.newshankargeneral.API.ShopApiInterface;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.shopping.shopcheckout.model.ShopCheckOutResponse;
import com.belbevan.newshankargeneral.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopCheckOutManager {

    private Context context;
    private ApiCallBack.CheckOutOrderCallback checkOutCallback;

    public ShopCheckOutManager(Context context, ApiCallBack.CheckOutOrderCallback checkOutCallback) {
        this.context = context;
        this.checkOutCallback = checkOutCallback;
    }

    public void callCheckOutProductApi() {
        checkOutCallback.onShowLoader();

        // Needs a logged-in user in AppSession, because getUser is called before any request is
        // made.
        String token = AppSession.getInstance(context).getUser().getAccessToken();
        ShopApiInterface apiInterface = ApiClient.createService(ShopApiInterface.class);
        Call<ShopCheckOutResponse> call = apiInterface.callCheckOutProductApi(token);
        call.enqueue(new Callback<ShopCheckOutResponse>() {
            @Override
            public void onResponse(Call<ShopCheckOutResponse> call, Response<ShopCheckOutResponse> response) {
                checkOutCallback.onHideLoader();
                // Retrofit gives a null body for non-2xx HTTP responses, and that case shows the
                // generic error.
                if (response.body() != null) {
                    // Status text is compared ignoring case, so "SUCCESS" also counts as success.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        checkOutCallback.onSuccessCheckOutOrder(response.body());
                    } else {
                        // code 400 signals an expired or replaced access token
                        if (response.body().getCode() == 400) {
                            checkOutCallback.onTokenChangeError(response.body().getMessage());
                        } else {
                            checkOutCallback.onError(response.body().getMessage());
                        }
                    }
                } else {
                    checkOutCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ShopCheckOutResponse> call, Throwable t) {
                checkOutCallback.onHideLoader();
                // IOException covers connection and timeout failures, which show the network-down
                // message. Anything else, such as a parsing failure, gets the generic message.
                if (t instanceof IOException) {
                    checkOutCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    checkOutCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }
}
