/*
 * Sends the order-detail and cancel-order requests through Retrofit and turns each outcome into
 * one call on ShopOrderDetailCallback. Both methods show the loader first, read the access token
 * from AppSession, enqueue the call and hide the loader on every completion path before reporting.
 * A body with status success goes to the matching success method, code 400 counts as a token
 * error, and any other body is an error with its message. A missing body or a transport failure
 * gets a string-resource message instead.
 */
package com.belbevan.newshankargeneral.shopping.order_detail;

import android.content.Context;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.API.ApiClient;
import com.belbevan.newshankargeneral.API.CommonResponseModel;
import com.belbevan.newshankargeneral.API.ShopApiInterface;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.shopping.order_detail.model.ShopCancelOrderParameter;
import com.belbevan.newshankargeneral.shopping.order_detail.model.ShopOrderDetailResponse;
import com.belbevan.newshankargeneral.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads one shop order and cancels a processing one.
 */
public class ShopOrderDetailManager {
    /**
     * Used to read the session and to load the error strings.
     */
    private Context context;
    private ApiCallBack.ShopOrderDetailCallback orderDetailCallback;

    public ShopOrderDetailManager(Context context, ApiCallBack.ShopOrderDetailCallback orderDetailCallback) {
        this.context = context;
        this.orderDetailCallback = orderDetailCallback;
    }

    /********************************************************************************
     * Order detail API
     *****************************************************************************/
    public void callOrderDetailApi(String orderId) {
        orderDetailCallback.onShowLoader();
        // The token is read when the request is made, so a token stored after this manager was
        // built is still used.
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        Call<ShopOrderDetailResponse> call = ApiClient.createService(ShopApiInterface.class).callProductOrderDetailApi(accessToken, orderId);
        // enqueue sends the request in the background; on Android, Retrofit delivers onResponse
        // and onFailure on the main thread, so the callback may update views.
        call.enqueue(new Callback<ShopOrderDetailResponse>() {
            @Override
            public void onResponse(Call<ShopOrderDetailResponse> call, Response<ShopOrderDetailResponse> response) {
                orderDetailCallback.onHideLoader();
                // Retrofit leaves body null for non-2xx HTTP codes, so those replies get the
                // generic message.
                if (response.body() != null) {
                    // Compared ignoring case, so "Success" also counts.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        orderDetailCallback.onSuccessShopOrderDetail(response.body());
                    } else if (response.body().getCode() == 400) {
                        orderDetailCallback.onTokenChangeError(response.body().getMessage());
                    } else {
                        orderDetailCallback.onError(response.body().getMessage());
                    }
                } else {
                    orderDetailCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ShopOrderDetailResponse> call, Throwable t) {
                onRequestFailure(t);
            }
        });
    }

    /********************************************************************************
     * Cancel order API
     *****************************************************************************/
    public void callCancelOrderApi(ShopCancelOrderParameter parameter) {
        // Same flow as the detail request: loader on, token read, and the same three outcomes for
        // a body.
        orderDetailCallback.onShowLoader();
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        Call<CommonResponseModel> call = ApiClient.createService(ShopApiInterface.class).callProductCancelOrderApi(accessToken, parameter);
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                // The loader is hidden before any outcome is reported, so it never stays up when a
                // success or error handler leaves the screen.
                orderDetailCallback.onHideLoader();
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        orderDetailCallback.onSuccessShopCancelOrder(response.body());
                    } else if (response.body().getCode() == 400) {
                        orderDetailCallback.onTokenChangeError(response.body().getMessage());
                    } else {
                        orderDetailCallback.onError(response.body().getMessage());
                    }
                } else {
                    orderDetailCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                onRequestFailure(t);
            }
        });
    }

    /**
     * Shared by both requests; it hides the loader first so the loader never stays up after a
     * failure.
     */
    private void onRequestFailure(Throwable t) {
        orderDetailCallback.onHideLoader();
        // IOException covers transport problems such as no connection or a timeout and gets the
        // network message; any other throwable gets the generic message.
        if (t instanceof IOException) {
            orderDetailCallback.onError(context.getResources().getString(R.string.network_down));
        } else {
            orderDetailCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
        }
    }
}
