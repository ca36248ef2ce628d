/*
 * Sends a product search request and reports the outcome through the callback given to the
 * constructor. The loader is shown before the request and hidden first in both outcomes. After
 * that, exactly one of onSuccessShopProductList, onTokenChangeError or onError is called.
 */
package com.belbevan.newshankargeneral.shopping.search;

import android.content.Context;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.API.ApiClient;
import com.belbevan.newshankargeneral.API.ShopApiInterface;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.shopping.product_list.model.ShopProductListResponse;
import com.belbevan.newshankargeneral.shopping.search.model.SearchProductParameter;
import com.belbevan.newshankargeneral.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopSearchProductManager {

    private Context context;
    private ApiCallBack.ShopProductListCallback productListCallback;

    public ShopSearchProductManager(Context context, ApiCallBack.ShopProductListCallback productListCallback) {
        this.context = context;
        this.productListCallback = productListCallback;
    }

    public void callGetSearchProductApi(SearchProductParameter parameter) {

        productListCallback.onShowLoader();

        // create api service
        ShopApiInterface postService = ApiClient.createService(ShopApiInterface.class);

        // The access token is read from the stored session at call time, so a user must be present
        // in the session, and the token goes with every search.
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();

        // create a call object
        Call<ShopProductListResponse> responseModelCall = postService.callGetSearchProductApi(accessToken, parameter);

        // enqueue returns at once; the callbacks below run later on Retrofit's callback executor,
        // which on Android is the main thread by default.
        responseModelCall.enqueue(new Callback<ShopProductListResponse>() {

            @Override
            public void onResponse(Call<ShopProductListResponse> call, Response<ShopProductListResponse> response) {

                productListCallback.onHideLoader();

                // Retrofit leaves body null for a non-success HTTP status, and that case falls
                // through to the generic message.
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        productListCallback.onSuccessShopProductList(response.body());
                    } else {
                        // Within a body whose status is not "success", code 400 goes to
                        // onTokenChangeError, which the fragment handles by logging out; any other
                        // code shows the server's message.
                        if (response.body().getCode() == 400) {
                            productListCallback.onTokenChangeError(response.body().getMessage());
                        } else {
                            productListCallback.onError(response.body().getMessage());
                        }
                    }
                } else {
                    productListCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ShopProductListResponse> call, Throwable t) {

                productListCallback.onHideLoader();

                // IOException covers network problems such as no connection or a timeout; anything
                // else, such as a failure to parse the reply, gets the generic message.
                if (t instanceof IOException) {
                    productListCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    productListCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }
}
