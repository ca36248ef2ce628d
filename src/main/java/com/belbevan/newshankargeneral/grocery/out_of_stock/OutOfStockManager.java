/*
 * Sends one authorised request that removes the out-of-stock items from the cart and reports the
 * result through the OutOfStockCallback given at construction. The request carries nothing but the
 * session's access token, which is read at call time. Replies follow the same routing as the order
 * detail requests: the loader is hidden first, a "success" status goes to
 * onSuccessOutOfStockRemove, code 400 goes to onTokenChangeError and anything else goes to
 * onError.
 */
package com.belbevan.newshankargeneral.grocery.out_of_stock;

import android.content.Context;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.API.ApiClient;
import com.belbevan.newshankargeneral.API.ApiInterface;
import com.belbevan.newshankargeneral.API.CommonResponseModel;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks the server to drop the out-of-stock items from the user's cart.
 */
public class OutOfStockManager {
    private Context context;
    /**
     * Gets one onShowLoader and one onHideLoader for each request, then one outcome call.
     */
    private ApiCallBack.OutOfStockCallback outOfStockCallback;

    public OutOfStockManager(Context context, ApiCallBack.OutOfStockCallback outOfStockCallback) {
        this.context = context;
        this.outOfStockCallback = outOfStockCallback;
    }

    /**
     * Returns as soon as the call is enqueued; the result arrives later in the callback.
     */
    public void callRemoveOutOfStockItemApi() {
        outOfStockCallback.onShowLoader();
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        Call<CommonResponseModel> call = ApiClient.createService(ApiInterface.class).callRemoveOutOfStock(accessToken);
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                outOfStockCallback.onHideLoader();
                // A null body covers non-2xx HTTP replies, which Retrofit keeps in errorBody, so
                // any server message in them is replaced by the generic text.
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        outOfStockCallback.onSuccessOutOfStockRemove(response.body());
                    } else if (response.body().getCode() == 400) {
                        outOfStockCallback.onTokenChangeError(response.body().getMessage());
                    } else {
                        outOfStockCallback.onError(response.body().getMessage());
                    }
                } else {
                    outOfStockCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                outOfStockCallback.onHideLoader();
                // IOException means the request did not complete over the network and gets the
                // network message; other throwables get the generic one.
                if (t instanceof IOException) {
                    outOfStockCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    outOfStockCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }
}
