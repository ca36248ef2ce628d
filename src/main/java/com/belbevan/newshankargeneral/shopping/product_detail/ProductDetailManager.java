/*
 * Fetches one product's detail by its item id and reports the result to the callback. The order is
 * fixed: show the loader, read the session user's access token, enqueue the request, then hide the
 * loader and call exactly one of success, token change or error. Retrofit delivers the reply on
 * the main thread, so the fragment can update its views directly.
 */
package com.belbevan.newshankargeneral.shopping.product_detail;

import android.content.Context;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.API.ApiClient;
import com.belbevan.newshankargeneral.API.ShopApiInterface;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.shopping.product_detail.model.ProductDetailResponse;
import com.belbevan.newshankargeneral.shopping.product_detail.model.ShopProductDetailParameter;
import com.belbevan.newshankargeneral.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Calls GetProductDetails, one product's detail.
 */
public class ProductDetailManager {
    private Context context;
    /**
     * The only receiver of results. Each request ends with onHideLoader and then a single result
     * call.
     */
    private ApiCallBack.ShopProductDetailCallback productDetailCallback;

    public ProductDetailManager(Context context, ApiCallBack.ShopProductDetailCallback productDetailCallback) {
        this.context = context;
        this.productDetailCallback = productDetailCallback;
    }

    /**
     * GetProductDetails: the product of the parameter.
     */
    public void callProductDetailApi(ShopProductDetailParameter parameter) {
        productDetailCallback.onShowLoader();
        // The token is read from the stored user each time a detail is requested.
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        Call<ProductDetailResponse> call = ApiClient.createService(ShopApiInterface.class).callGetProductDetailsApi(accessToken, parameter);
        call.enqueue(new Callback<ProductDetailResponse>() {
            @Override
            public void onResponse(Call<ProductDetailResponse> call, Response<ProductDetailResponse> response) {
                productDetailCallback.onHideLoader();
                // A null body means a non-2xx HTTP reply, which is reported with the generic
                // message.
                if (response.body() != null) {
                    // Case is ignored, so any capitalisation of "success" passes the reply on.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        productDetailCallback.onSuccessProductDetail(response.body());
                    } else if (response.body().getCode() == 400) {
                        productDetailCallback.onTokenChangeError(response.body().getMessage());
                    } else {
                        productDetailCallback.onError(response.body().getMessage());
                    }
                } else {
                    productDetailCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ProductDetailResponse> call, Throwable t) {
                productDetailCallback.onHideLoader();
                // Transport problems such as no connection or a timeout arrive as IOException and
                // get network_down. Any other failure gets the generic message.
                if (t instanceof IOException) {
                    productDetailCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    productDetailCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }
}
