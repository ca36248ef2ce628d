/*
 * Loads the recent products of the shop home for a ShopHomeCallback, sending the token of the
 * AppSession user. A single request goes through a fixed sequence: loader on, queued Retrofit
 * call, loader off, then exactly one of success, token error for code 400, or error. The manager
 * keeps only the context and the callback; the home activity creates one for each request.
 */
package com.belbevan.newshankargeneral.shopping.home;

import android.content.Context;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.API.ApiClient;
import com.belbevan.newshankargeneral.API.ShopApiInterface;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.shopping.home.model.ShopHomeResponse;
import com.belbevan.newshankargeneral.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Calls ProductHome, the recent products of the shop home.
 */
public class ShopHomeManager {
    private Context context;
    private ApiCallBack.ShopHomeCallback shopHomeCallback;

    public ShopHomeManager(Context context, ApiCallBack.ShopHomeCallback shopHomeCallback) {
        this.context = context;
        this.shopHomeCallback = shopHomeCallback;
    }

    /**
     * ProductHome: the recent products.
     */
    public void callShopHomeApi() {
        // Shown before the call is queued; each branch below hides it before reporting.
        shopHomeCallback.onShowLoader();
        // The token is read when the request is made, from the user currently stored in
        // AppSession.
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        Call<ShopHomeResponse> call = ApiClient.createService(ShopApiInterface.class).callShopHomeApi(accessToken);
        call.enqueue(new Callback<ShopHomeResponse>() {
            @Override
            public void onResponse(Call<ShopHomeResponse> call, Response<ShopHomeResponse> response) {
                shopHomeCallback.onHideLoader();
                if (response.body() != null) {
                    // A case-insensitive success status wins over any code; the code is checked
                    // only after the status has failed.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        shopHomeCallback.onSuccessShopHome(response.body());
                    } else if (response.body().getCode() == 400) {
                        shopHomeCallback.onTokenChangeError(response.body().getMessage());
                    } else {
                        shopHomeCallback.onError(response.body().getMessage());
                    }
                } else {
                    // A null body comes from a non-2xx status or an unconvertible reply and gets
                    // the generic text.
                    shopHomeCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ShopHomeResponse> call, Throwable t) {
                shopHomeCallback.onHideLoader();
                // IOException means the network failed, for example no connection or a timeout;
                // any other throwable gets the generic text.
                if (t instanceof IOException) {
                    shopHomeCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    shopHomeCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }
}
