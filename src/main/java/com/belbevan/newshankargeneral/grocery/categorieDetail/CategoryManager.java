/*
 * Wraps the remote calls behind a grocery category screen: sub-categories, items, adding to and
 * removing from the cart, and the cart count. Each method reads the access token from AppSession,
 * builds a service with ApiClient, and enqueues a Retrofit call. It then maps the reply onto one
 * CategoryCallback method. A body with status "success" goes to the matching success callback, a
 * body with code 400 goes to onTokenChangeError, and anything else becomes an error message. A
 * null body or a failed call falls back to string resources. Four methods wrap the request in
 * onShowLoader and onHideLoader, while the cart count call leaves the loader alone.
 */
package com.belbevan.newshankargeneral.grocery.categorieDetail;

import android.content.Context;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.API.ApiClient;
import com.belbevan.newshankargeneral.API.ApiInterface;
import com.belbevan.newshankargeneral.API.CommonResponseModel;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.grocery.cart.model.AddCartParameter;
import com.belbevan.newshankargeneral.grocery.cart.model.DeleteCartParameter;
import com.belbevan.newshankargeneral.grocery.categorieDetail.model.CartCountResponse;
import com.belbevan.newshankargeneral.grocery.categorieDetail.model.CategoryResponse;
import com.belbevan.newshankargeneral.grocery.categorieDetail.model.GetItemParam;
import com.belbevan.newshankargeneral.grocery.categorieDetail.model.ItemResponse;
import com.belbevan.newshankargeneral.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no per-request state, so one instance can run several calls at once, with every result
 * reported to the same callback.
 */
public class CategoryManager {
    /**
     * Used both for AppSession lookup and for the fallback error strings, which are read when a
     * reply arrives, after the request has finished.
     */
    private Context context;
    /**
     * Receives every outcome; each enqueued call ends in exactly one success, token or error
     * callback.
     */
    private ApiCallBack.CategoryCallback categoryCallback;

    /**
     * Both arguments are stored as given; the callback must stay usable until pending calls
     * complete.
     */
    public CategoryManager(Context context, ApiCallBack.CategoryCallback categoryCallback) {
        this.context = context;
        this.categoryCallback = categoryCallback;
    }

    /**
     * Fetches the sub-categories of categoryId. The result arrives through the callback on Retrofit's
     * callback thread, which is the main thread on Android.
     */
    public void callCategoryApi(String categoryId){
        // The loader is shown before the token is read, so any exception from the session lookup
        // leaves it showing.
        categoryCallback.onShowLoader();
        // The token is read fresh on every call, so a token updated in AppSession is used by the
        // next request. This line requires a logged-in user in the session.
        String usertoken = AppSession.getInstance(context).getUser().getAccessToken();
        ApiInterface service = ApiClient.createService(ApiInterface.class);
        Call<CategoryResponse> call = service.callCategoryApi(usertoken,categoryId);
        call.enqueue(new Callback<CategoryResponse>() {
            @Override
            public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                categoryCallback.onHideLoader();
                // Retrofit returns a null body for non-2xx HTTP replies, so those land in the
                // generic message branch rather than the status checks.
                if(response.body() != null){
                    // Compared ignoring case, so "Success" and "SUCCESS" also count as success.
                    if(response.body().getStatus().equalsIgnoreCase("success")){
                        categoryCallback.onSuccessGetCategory(response.body());
                    }
                    else if(response.body().getCode() == 400){
                        categoryCallback.onTokenChangeError(response.body().getMessage());
                    }
                    else {
                        categoryCallback.onError(response.body().getMessage());
                    }
                }
                else {
                    // A generic message is used here because a null body carries no server
                    // message.
                    categoryCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<CategoryResponse> call, Throwable t) {
                categoryCallback.onHideLoader();
                // IOException covers connection and timeout failures, which get the network-down
                // text. Other throwables, such as a body that cannot be parsed, get the generic
                // text.
                if (t instanceof IOException) {
                    categoryCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    categoryCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }

    /**
     * Same flow as callCategoryApi. The difference is that a reply that is neither success nor
     * code 400 goes to onNoServiceAvailable instead of onError, so the screen can treat an item
     * list the server refuses differently from a failure.
     */
    public void callItemApi(GetItemParam param){
        categoryCallback.onShowLoader();
        String usertoken = AppSession.getInstance(context).getUser().getAccessToken();
        ApiInterface service = ApiClient.createService(ApiInterface.class);
        Call<ItemResponse> call = service.callItemApi(usertoken,param);
        call.enqueue(new Callback<ItemResponse>() {
            @Override
            public void onResponse(Call<ItemResponse> call, Response<ItemResponse> response) {
                categoryCallback.onHideLoader();
                if(response.body() != null){
                    if(response.body().getStatus().equalsIgnoreCase("success")){
                        categoryCallback.onSuccessGetItem(response.body());
                    }
                    else if(response.body().getCode() == 400){
                        categoryCallback.onTokenChangeError(response.body().getMessage());
                    }
                    else {
                        // The server's message is passed through unchanged. For example, a status
                        // of "failed" with code 200 ends up here.
                        categoryCallback.onNoServiceAvailable(response.body().getMessage());
                    }
                }
                else {
                    categoryCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ItemResponse> call, Throwable t) {
                categoryCallback.onHideLoader();
                if (t instanceof IOException) {
                    categoryCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    categoryCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }

    /**
     * outerPos and innerPos are not sent to the server. They are captured by the anonymous
     * callback and handed back on success so the caller can update the tapped row in a nested
     * list.
     */
    public void callAddToCartApi(AddCartParameter parameter, int outerPos, int innerPos){
        categoryCallback.onShowLoader();
        String usertoken = AppSession.getInstance(context).getUser().getAccessToken();
        ApiInterface service = ApiClient.createService(ApiInterface.class);
        Call<CommonResponseModel> call = service.callAddToCartApi(usertoken,parameter);
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                categoryCallback.onHideLoader();
                if(response.body() != null){
                    if(response.body().getStatus().equalsIgnoreCase("success")){
                        // The positions are the ones given when the call started. If the list
                        // changed while the request was in flight, they may point to a different
                        // row.
                        categoryCallback.onSuccessAddToCart(response.body(), outerPos, innerPos);
                    }
                    else if(response.body().getCode() == 400){
                        categoryCallback.onTokenChangeError(response.body().getMessage());
                    }
                    else {
                        // Unlike callItemApi, a non-success reply here reaches onError.
                        categoryCallback.onError(response.body().getMessage());
                    }
                }
                else {
                    categoryCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                categoryCallback.onHideLoader();
                if (t instanceof IOException) {
                    categoryCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    categoryCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }

    /**
     * Mirrors callAddToCartApi with a DeleteCartParameter. The positions are echoed only through
     * onSuccessRemoveFromCart; on any other outcome they are dropped.
     */
    public void callRemoveFromCart(DeleteCartParameter parameter, int outerPos, int innerPos){
        categoryCallback.onShowLoader();
        String usertoken = AppSession.getInstance(context).getUser().getAccessToken();
        ApiInterface service = ApiClient.createService(ApiInterface.class);
        Call<CommonResponseModel> call = service.callRemoveFromCart(usertoken,parameter);
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                categoryCallback.onHideLoader();
                if(response.body() != null){
                    if(response.body().getStatus().equalsIgnoreCase("success")){
                        // The server response is passed along with the positions, so the caller
                        // can read it while updating the row.
                        categoryCallback.onSuccessRemoveFromCart(response.body(), outerPos, innerPos);
                    }
                    else if(response.body().getCode() == 400){
                        categoryCallback.onTokenChangeError(response.body().getMessage());
                    }
                    else {
                        categoryCallback.onError(response.body().getMessage());
                    }
                }
                else {
                    categoryCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                categoryCallback.onHideLoader();
                if (t instanceof IOException) {
                    categoryCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    categoryCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }

    /**
     * Shows and hides no loader, so it can run alongside another call without toggling the loader
     * twice.
     */
    public void callCartCountApi(){
        String usertoken = AppSession.getInstance(context).getUser().getAccessToken();
        ApiInterface service = ApiClient.createService(ApiInterface.class);
        Call<CartCountResponse> call = service.callCartCountApi(usertoken);
        call.enqueue(new Callback<CartCountResponse>() {
            @Override
            public void onResponse(Call<CartCountResponse> call, Response<CartCountResponse> response) {
                // The same status, code 400 and null-body routing applies. Errors still go to
                // onError, so a failed count refresh can surface a message even though no loader
                // was shown.
                if(response.body() != null){
                    if(response.body().getStatus().equalsIgnoreCase("success")){
                        categoryCallback.onSuccessCartCount(response.body());
                    }
                    else if(response.body().getCode() == 400){
                        categoryCallback.onTokenChangeError(response.body().getMessage());
                    }
                    else {
                        categoryCallback.onError(response.body().getMessage());
                    }
                }
                else {
                    categoryCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<CartCountResponse> call, Throwable t) {
                // As in the other methods, IOException selects the network-down text; no loader
                // needs hiding on this path.
                if (t instanceof IOException) {
                    categoryCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    categoryCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }

}
