/*
 * Wraps the two authenticated cart requests of ShopApiInterface for a ShopCartCallback. Each
 * method reads the access token from the user in AppSession, shows the loader, queues the Retrofit
 * call and, when it returns, hides the loader and makes exactly one result call. Replies are
 * sorted in a fixed order: a null body gives the generic error, status success gives the success
 * callback, code 400 gives onTokenChangeError, and anything else passes on the server's message.
 */
package com.belbevan.newshankargeneral.shopping.cart;

import android.content.Context;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.API.ApiClient;
import com.belbevan.newshankargeneral.API.ShopApiInterface;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.shopping.cart.model.ShopCartResponse;
import com.belbevan.newshankargeneral.shopping.cart.model.ShopDeleteCartItemParameter;
import com.belbevan.newshankargeneral.shopping.shop_common.model.ShopCommonSuccessModel;
import com.belbevan.newshankargeneral.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Calls the cart requests of the cart screen: its rows and totals, and removing a row.
 */
public class ShopCartManager {
    private Context context;
    private ApiCallBack.ShopCartCallback shopCartCallback;

    public ShopCartManager(Context context, ApiCallBack.ShopCartCallback shopCartCallback) {
        this.context = context;
        this.shopCartCallback = shopCartCallback;
    }

    /**
     * GetCartProduct: the cart rows and totals.
     */
    public void callShopCartApi() {
        // The loader is shown before the token lookup and the call, and every path below hides it.
        shopCartCallback.onShowLoader();
        // The token is read on each call, so the one stored at the latest login is the one sent.
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        Call<ShopCartResponse> call = ApiClient.createService(ShopApiInterface.class).callShopCartApi(accessToken);
        call.enqueue(new Callback<ShopCartResponse>() {
            @Override
            public void onResponse(Call<ShopCartResponse> call, Response<ShopCartResponse> response) {
                shopCartCallback.onHideLoader();
                if (response.body() != null) {
                    // Status is checked before code, so a success reply counts as success whatever
                    // its code; the code is read only when the status is not success.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        shopCartCallback.onSuccessShopCart(response.body());
                    } else if (response.body().getCode() == 400) {
                        shopCartCallback.onTokenChangeError(response.body().getMessage());
                    } else {
                        shopCartCallback.onError(response.body().getMessage());
                    }
                } else {
                    // A null body means a non-2xx status or a reply that could not be converted,
                    // so there is no server message to show.
                    shopCartCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ShopCartResponse> call, Throwable t) {
                shopCartCallback.onHideLoader();
                // An IOException is a transport failure such as no connection or a timeout; other
                // failures, such as a conversion error, get the generic text.
                if (t instanceof IOException) {
                    shopCartCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    shopCartCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }

    /**
     * DeleteProductInCart: takes one product out of the cart.
     */
    public void callDeleteCartItemApi(ShopDeleteCartItemParameter parameter) {
        // Same steps as the cart request: loader, then the token read at call time.
        shopCartCallback.onShowLoader();
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        // The parameter is sent as the request body and carries the item_id of the row to remove.
        Call<ShopCommonSuccessModel> call = ApiClient.createService(ShopApiInterface.class).callShopDeleteItemFromCart(accessToken, parameter);
        call.enqueue(new Callback<ShopCommonSuccessModel>() {
            @Override
            public void onResponse(Call<ShopCommonSuccessModel> call, Response<ShopCommonSuccessModel> response) {
                shopCartCallback.onHideLoader();
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        // The cart is not reloaded here; the implementer of the callback requests
                        // it again.
                        shopCartCallback.onSuccessDeleteCartItem(response.body());
                    } else if (response.body().getCode() == 400) {
                        // Same rule as the cart request: a code 400 reply with a non-success
                        // status is the token case.
                        shopCartCallback.onTokenChangeError(response.body().getMessage());
                    } else {
                        shopCartCallback.onError(response.body().getMessage());
                    }
                } else {
                    shopCartCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ShopCommonSuccessModel> call, Throwable t) {
                shopCartCallback.onHideLoader();
                if (t instanceof IOException) {
                    // Transport failures and other failures are told apart exactly as in the cart
                    // request.
                    shopCartCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    shopCartCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }
}
