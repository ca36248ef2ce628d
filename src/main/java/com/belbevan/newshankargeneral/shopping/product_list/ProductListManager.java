/*
 * Runs the product list request for one category and turns its outcome into calls on the screen's
 * ShopProductListCallback. callGetProductApi shows the loader, reads the signed-in user's access
 * token from AppSession and enqueues the call. Retrofit then delivers either onResponse or
 * onFailure, and each of them hides the loader first. A body whose status is success goes to
 * onSuccessShopProductList and code 400 goes to onTokenChangeError. Every other outcome ends in
 * onError, with the server message or a local string.
 */
package com.belbevan.newshankargeneral.shopping.product_list;

import android.content.Context;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.API.ApiClient;
import com.belbevan.newshankargeneral.API.ShopApiInterface;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.shopping.product_list.model.ShopGetProductParameter;
import com.belbevan.newshankargeneral.shopping.product_list.model.ShopProductListResponse;
import com.belbevan.newshankargeneral.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Calls GetProduct, the products of one category.
 */
public class ProductListManager {
    private Context context;
    private ApiCallBack.ShopProductListCallback productListCallback;

    public ProductListManager(Context context, ApiCallBack.ShopProductListCallback productListCallback) {
        this.context = context;
        this.productListCallback = productListCallback;
    }

    /**
     * GetProduct: the products of the parameter's category.
     */
    public void callGetProductApi(ShopGetProductParameter parameter) {
        // Shown before the call so that every path below can pair it with one onHideLoader.
        productListCallback.onShowLoader();
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        Call<ShopProductListResponse> call = ApiClient.createService(ShopApiInterface.class).callGetProductApi(accessToken, parameter);
        call.enqueue(new Callback<ShopProductListResponse>() {
            @Override
            public void onResponse(Call<ShopProductListResponse> call, Response<ShopProductListResponse> response) {
                productListCallback.onHideLoader();
                // Retrofit leaves body null when the HTTP status is not 2xx, so that case shows a
                // fixed message instead of a server one.
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        productListCallback.onSuccessShopProductList(response.body());
                    } else if (response.body().getCode() == 400) {
                        // Reached only when status is not success; the 400 is read from the reply
                        // body, not from the HTTP status.
                        productListCallback.onTokenChangeError(response.body().getMessage());
                    } else {
                        productListCallback.onError(response.body().getMessage());
                    }
                } else {
                    productListCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ShopProductListResponse> call, Throwable t) {
                productListCallback.onHideLoader();
                // No connection, timeouts and similar transport errors arrive as IOException and
                // get the network-down text.
                if (t instanceof IOException) {
                    productListCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    productListCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }
}
