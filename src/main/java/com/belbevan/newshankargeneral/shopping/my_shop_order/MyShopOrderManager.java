/*
 * Requests the signed-in user's shop orders with Retrofit and reports the outcome to a
 * MyShopOrderCallback. callMyOrderApi shows the loader, sends the user's access token as
 * authorization and enqueues the call. Both the response path and the failure path hide the loader
 * before reporting anything. A body with status success goes to onSuccessMyShopOrder, and a body
 * with code 400 goes to onTokenChangeError. Any other body, a missing body and each failure go to
 * onError.
 */
package com.belbevan.newshankargeneral.shopping.my_shop_order;

import android.content.Context;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.API.ApiClient;
import com.belbevan.newshankargeneral.API.ShopApiInterface;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.shopping.my_shop_order.model.ShopMyOrderResponse;
import com.belbevan.newshankargeneral.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyShopOrderManager {

    private Context context;
    private ApiCallBack.MyShopOrderCallback myOrderCallback;

    public MyShopOrderManager(Context context, ApiCallBack.MyShopOrderCallback shopMyOrderCallback) {
        this.context = context;
        this.myOrderCallback = shopMyOrderCallback;
    }

    public void callMyOrderApi() {

        myOrderCallback.onShowLoader();
        // The token is read from AppSession at call time, so each request uses the user stored in
        // the current session.
        String authorization = AppSession.getInstance(this.context).getUser().getAccessToken();
        Call<ShopMyOrderResponse> getMyOrder =
                ApiClient.createService(ShopApiInterface.class).callGetMyShopOrderApi(authorization);
        getMyOrder.enqueue(new Callback<ShopMyOrderResponse>() {
            @Override
            public void onResponse(Call<ShopMyOrderResponse> call, Response<ShopMyOrderResponse> response) {

                myOrderCallback.onHideLoader();
                // Retrofit gives a null body for non-2xx HTTP replies. Those replies end here with
                // the generic error message.
                if (response.body() != null) {
                    // Status is compared ignoring case, so "SUCCESS" and "Success" both count as
                    // success.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {

                        myOrderCallback.onSuccessMyShopOrder(response.body());

                    } else {
                        // A non-success body with code 400 is treated as a token change. For
                        // example, status "error" with code 400 calls onTokenChangeError, while
                        // code 500 calls onError with the server's message.
                        if (response.body().getCode() == 400) {
                            myOrderCallback.onTokenChangeError(response.body().getMessage());
                        } else {
                            myOrderCallback.onError(response.body().getMessage());
                        }

                    }
                } else {
                    myOrderCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }

            }

            @Override
            public void onFailure(Call<ShopMyOrderResponse> call, Throwable t) {
                myOrderCallback.onHideLoader();
                // An IOException means the request could not complete, as with no connection or a
                // timeout, and gets the network message. Any other throwable, such as a parsing
                // failure, gets the generic message.
                if (t instanceof IOException) {
                    myOrderCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    myOrderCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }

            }
        });
    }


}
