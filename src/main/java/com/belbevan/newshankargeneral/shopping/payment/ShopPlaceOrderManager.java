/*
 * Sends the place-order request for the chosen payment type and turns the reply into callback
 * calls. Both public methods take the same path: show the loader, read the session user's access
 * token, enqueue the Retrofit call, then on reply hide the loader and report success, token change
 * or error. Transport failures from either call go to onRequestFailure, which hides the loader and
 * picks a network or generic message. The context serves only the session lookup and string
 * resources.
 */
package com.belbevan.newshankargeneral.shopping.payment;

import android.content.Context;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.API.ApiClient;
import com.belbevan.newshankargeneral.API.ShopApiInterface;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.shopping.payment.model.ShopPlaceOrderParameter;
import com.belbevan.newshankargeneral.shopping.payment.model.ShopPlaceOrderUsingCODResponse;
import com.belbevan.newshankargeneral.shopping.payment.model.ShopPlaceOrderUsingWalletResponse;
import com.belbevan.newshankargeneral.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Places the shop order of the user's cart, paid from the wallet or cash on delivery.
 */
public class ShopPlaceOrderManager {
    /**
     * Read again when a reply or failure arrives, to fetch the error strings.
     */
    private Context context;
    /**
     * Receives every outcome. Each request ends with one onHideLoader followed by one result call.
     */
    private ApiCallBack.ShopPlaceOrderCallback placeOrderCallback;

    public ShopPlaceOrderManager(Context context, ApiCallBack.ShopPlaceOrderCallback placeOrderCallback) {
        this.context = context;
        this.placeOrderCallback = placeOrderCallback;
    }

    /********************************************************************************
     * Place order API, wallet payment
     *****************************************************************************/
    public void callPlaceOrderByWalletApi(ShopPlaceOrderParameter parameter) {
        placeOrderCallback.onShowLoader();
        // The token is read from the stored user at call time, so a token refreshed elsewhere is
        // picked up by the next order.
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        // Wallet and cash on delivery send the same parameter class. Only the service method
        // differs.
        Call<ShopPlaceOrderUsingWalletResponse> call = ApiClient.createService(ShopApiInterface.class).callPlaceOrderProductByWallet(accessToken, parameter);
        // enqueue runs the request off the main thread, and Retrofit on Android delivers
        // onResponse and onFailure on the main thread, so the callbacks may update views.
        call.enqueue(new Callback<ShopPlaceOrderUsingWalletResponse>() {
            @Override
            public void onResponse(Call<ShopPlaceOrderUsingWalletResponse> call, Response<ShopPlaceOrderUsingWalletResponse> response) {
                placeOrderCallback.onHideLoader();
                // Retrofit leaves body() null for non-2xx HTTP replies and keeps them in
                // errorBody, so any such status ends in the generic message.
                if (response.body() != null) {
                    // The status is compared ignoring case, so "Success" and "SUCCESS" both count
                    // as placed.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        placeOrderCallback.onSuccessPlaceOrderByWallet(response.body());
                    } else if (response.body().getCode() == 400) {
                        placeOrderCallback.onTokenChangeError(response.body().getMessage());
                    } else {
                        placeOrderCallback.onError(response.body().getMessage());
                    }
                } else {
                    placeOrderCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ShopPlaceOrderUsingWalletResponse> call, Throwable t) {
                onRequestFailure(t);
            }
        });
    }

    /********************************************************************************
     * Place order API, cash on delivery
     *****************************************************************************/
    public void callPlaceOrderByCODApi(ShopPlaceOrderParameter parameter) {
        placeOrderCallback.onShowLoader();
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        Call<ShopPlaceOrderUsingCODResponse> call = ApiClient.createService(ShopApiInterface.class).callPlaceOrderProductByCOD(accessToken, parameter);
        call.enqueue(new Callback<ShopPlaceOrderUsingCODResponse>() {
            @Override
            public void onResponse(Call<ShopPlaceOrderUsingCODResponse> call, Response<ShopPlaceOrderUsingCODResponse> response) {
                placeOrderCallback.onHideLoader();
                if (response.body() != null) {
                    // The cash on delivery reply is judged in the same order as the wallet one:
                    // success status first, then code 400, then the server message.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        placeOrderCallback.onSuccessPlaceOrderByCOD(response.body());
                    } else if (response.body().getCode() == 400) {
                        placeOrderCallback.onTokenChangeError(response.body().getMessage());
                    } else {
                        placeOrderCallback.onError(response.body().getMessage());
                    }
                } else {
                    placeOrderCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ShopPlaceOrderUsingCODResponse> call, Throwable t) {
                onRequestFailure(t);
            }
        });
    }

    /**
     * An IOException marks a transport problem such as no connection or a timeout, and gets
     * network_down. Any other throwable gets the generic message.
     */
    private void onRequestFailure(Throwable t) {
        placeOrderCallback.onHideLoader();
        if (t instanceof IOException) {
            placeOrderCallback.onError(context.getResources().getString(R.string.network_down));
        } else {
            placeOrderCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
        }
    }
}
