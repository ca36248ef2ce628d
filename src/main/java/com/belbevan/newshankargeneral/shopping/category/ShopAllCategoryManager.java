/*
 * Fetches all shopping categories from the server and reports the result to a
 * ShopAllCategoryCallback. callGetAllCategoryApi shows the loader and sends the session user's
 * access token through an asynchronous Retrofit call. When the call finishes, it hides the loader
 * and routes the reply to exactly one of success, token-change error or general error.
 */
package com.belbevan.newshankargeneral.shopping.category;

import android.content.Context;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.API.ApiClient;
import com.belbevan.newshankargeneral.API.ShopApiInterface;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.shopping.category.model.ShopAllCategoryResponse;
import com.belbevan.newshankargeneral.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A manager class for Get all category Shopping Api call
 */
public class ShopAllCategoryManager {

    //context
    private Context context;

    //callback
    private ApiCallBack.ShopAllCategoryCallback categoryCallback;

    public ShopAllCategoryManager(Context context, ApiCallBack.ShopAllCategoryCallback categoryCallback) {
        this.context = context;
        this.categoryCallback = categoryCallback;
    }

    /**
     * Method to call get all category Api
     */
    public void callGetAllCategoryApi() {
        // The loader is shown before the request is queued, and every outcome path below hides it
        // before reporting, so show and hide stay paired.
        categoryCallback.onShowLoader();
        //Get access token
        String access_token = AppSession.getInstance(context).getUser().getAccessToken();
        //Get Api client
        ShopApiInterface shopApiInterface = ApiClient.createService(ShopApiInterface.class);
        shopApiInterface.callGetAllCategoryApi(access_token).enqueue(new Callback<ShopAllCategoryResponse>() {
            @Override
            public void onResponse(Call<ShopAllCategoryResponse> call, Response<ShopAllCategoryResponse> response) {
                categoryCallback.onHideLoader();
                if (response.body() != null) {
                    // A status of "success" in any letter case counts as success. Otherwise code
                    // 400 goes to onTokenChangeError, and any other code to onError with the
                    // server's message.
                    if (response.body().getStatus().equalsIgnoreCase("success"))
                        categoryCallback.onSuccessGetShopCategory(response.body());
                    else if (response.body().getCode() == 400)
                        categoryCallback.onTokenChangeError(response.body().getMessage());
                    else
                        categoryCallback.onError(response.body().getMessage());
                } else {
                    // The body is null, for example, when Retrofit gets a non-2xx HTTP status, so
                    // a generic message is shown instead.
                    categoryCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ShopAllCategoryResponse> call, Throwable t) {
                categoryCallback.onHideLoader();
                // An IOException means a network or I/O failure and is reported as network down;
                // anything else, such as a parsing error, gets the generic message.
                if (t instanceof IOException)
                    categoryCallback.onError(context.getResources().getString(R.string.network_down));
                else
                    categoryCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
            }
        });
    }

}
