/*
 * Sends one cart quantity change for a product and reports the outcome through
 * ShopAddToCartCallback. callAddToCartApi shows the loader and enqueues the request with the
 * session's access token. In both Retrofit callbacks it hides the loader before reporting. The
 * callback captures the caller's row position and returns it only with success, so the screen
 * knows which row to update. Errors and token errors carry no position.
 */
package com.belbevan.newshankargeneral.shopping.shop_common;

import android.content.Context;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.API.ApiClient;
import com.belbevan.newshankargeneral.API.ShopApiInterface;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.shopping.shop_common.model.ShopAddToCartParameter;
import com.belbevan.newshankargeneral.shopping.shop_common.model.ShopCommonSuccessModel;
import com.belbevan.newshankargeneral.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Calls AddProductInCart, which sets a product's quantity in the cart ("0" removes it). The row
 * position is handed back to the caller unchanged.
 */
public class ShopCartProductManager {
    private Context context;
    private ApiCallBack.ShopAddToCartCallback addToCartCallback;

    public ShopCartProductManager(Context context, ApiCallBack.ShopAddToCartCallback addToCartCallback) {
        this.context = context;
        this.addToCartCallback = addToCartCallback;
    }

    /**
     * AddProductInCart for the row at position.
     */
    public void callAddToCartApi(ShopAddToCartParameter parameter, int position) {
        // Each path below calls onHideLoader once, which keeps this call balanced.
        addToCartCallback.onShowLoader();
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        Call<ShopCommonSuccessModel> call = ApiClient.createService(ShopApiInterface.class).callShopAddToCartApi(accessToken, parameter);
        call.enqueue(new Callback<ShopCommonSuccessModel>() {
            @Override
            public void onResponse(Call<ShopCommonSuccessModel> call, Response<ShopCommonSuccessModel> response) {
                addToCartCallback.onHideLoader();
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        // position comes back exactly as it was passed in; for example, 3 for the
                        // fourth row stays 3.
                        addToCartCallback.onSuccessAddToCart(response.body(), position);
                    } else if (response.body().getCode() == 400) {
                        // Reached when status is not success but the body's code is 400, for
                        // example status "error" with code 400.
                        addToCartCallback.onTokenChangeError(response.body().getMessage());
                    } else {
                        addToCartCallback.onError(response.body().getMessage());
                    }
                } else {
                    addToCartCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ShopCommonSuccessModel> call, Throwable t) {
                addToCartCallback.onHideLoader();
                // IOException marks transport failures such as no network or a timeout; every
                // other throwable gets the generic message.
                if (t instanceof IOException) {
                    addToCartCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    addToCartCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }
}
