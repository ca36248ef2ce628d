/*
 * Fetches the cart's product count for the signed-in user and reports it through
 * ShopCartCountCallback. Unlike the other managers it calls no loader methods, so the screen's
 * loader state is never touched. Success goes to onSuccessShopCartCount and code 400 goes to
 * onTokenChangeError. Every failure, whether a server message, a missing body or a transport
 * error, goes to onCartError.
 */
package com.belbevan.newshankargeneral.shopping.shop_common;

import android.content.Context;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.API.ApiClient;
import com.belbevan.newshankargeneral.API.ShopApiInterface;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.shopping.shop_common.model.ShopCartCountResponse;
import com.belbevan.newshankargeneral.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Calls GetCartProductCount for a cart badge. It shows no loader and reports failures through
 * onCartError.
 */
public class ShopCartCountManager {
    private Context context;
    private ApiCallBack.ShopCartCountCallback cartCountCallback;

    public ShopCartCountManager(Context context, ApiCallBack.ShopCartCountCallback cartCountCallback) {
        this.context = context;
        this.cartCountCallback = cartCountCallback;
    }

    /**
     * GetCartProductCount: how many products the cart holds.
     */
    public void callShopCartCountApi() {
        // The token is read from the stored session on every call, so a token saved later is
        // picked up without rebuilding the manager.
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        Call<ShopCartCountResponse> call = ApiClient.createService(ShopApiInterface.class).callShopCartCountApi(accessToken);
        call.enqueue(new Callback<ShopCartCountResponse>() {
            @Override
            public void onResponse(Call<ShopCartCountResponse> call, Response<ShopCartCountResponse> response) {
                // The body is null when the HTTP status is not 2xx, and that case gets the generic
                // message.
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        cartCountCallback.onSuccessShopCartCount(response.body());
                    } else if (response.body().getCode() == 400) {
                        cartCountCallback.onTokenChangeError(response.body().getMessage());
                    } else {
                        cartCountCallback.onCartError(response.body().getMessage());
                    }
                } else {
                    cartCountCallback.onCartError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ShopCartCountResponse> call, Throwable t) {
                // Transport problems such as no connection or a timeout arrive as IOException and
                // get the network-down text; any other throwable gets the generic message.
                if (t instanceof IOException) {
                    cartCountCallback.onCartError(context.getResources().getString(R.string.network_down));
                } else {
                    cartCountCallback.onCartError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }
}
