/*
 * Runs the three wish-list requests for the signed-in user and reports each outcome through one
 * shared WishCallback. Each method shows the loader, reads the access token from AppSession and
 * enqueues its call. The loader is hidden again in whichever Retrofit callback arrives. Results go
 * to a different method for each request: the count to onSuccessGetWishListCount, an add to
 * onSuccessAddItemInWish and a removal to onSuccessRemoveItemInWish, the last two with the
 * caller's row position. All three share the same error routing, so onError and onTokenChangeError
 * do not tell the screen which request failed.
 */
package com.belbevan.newshankargeneral.shopping.wish_list;

import android.content.Context;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.API.ApiClient;
import com.belbevan.newshankargeneral.API.CommonResponseModel;
import com.belbevan.newshankargeneral.API.ShopApiInterface;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.shopping.wish_list.model.AddWishItemParameter;
import com.belbevan.newshankargeneral.shopping.wish_list.model.AddWishItemResponse;
import com.belbevan.newshankargeneral.shopping.wish_list.model.RemoveWishItemParameter;
import com.belbevan.newshankargeneral.shopping.wish_list.model.WishListCountResponse;
import com.belbevan.newshankargeneral.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Calls the wish-list requests: the count, adding a product and removing one. The row position is
 * handed back to the caller unchanged.
 */
public class WishManager {
    private Context context;
    /**
     * One callback serves all three requests, so it must handle every success and error method of
     * the wish flow.
     */
    private ApiCallBack.WishCallback wishCallback;

    public WishManager(Context context, ApiCallBack.WishCallback wishCallback) {
        this.context = context;
        this.wishCallback = wishCallback;
    }

    /**
     * GetWishLishtCount: how many products the wish list holds.
     */
    public void callGetWishLishtCountApi() {
        // Unlike ShopCartCountManager, this count request shows the loader and hides it in both
        // outcomes.
        wishCallback.onShowLoader();
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        Call<WishListCountResponse> call = ApiClient.createService(ShopApiInterface.class).callGetWishLishtCountApi(accessToken);
        call.enqueue(new Callback<WishListCountResponse>() {
            @Override
            public void onResponse(Call<WishListCountResponse> call, Response<WishListCountResponse> response) {
                wishCallback.onHideLoader();
                // The body is null when the HTTP status is not 2xx, and the user then sees the
                // generic message instead of a server one.
                if (response.body() != null) {
                    // The status is compared without regard to case, so "Success" and "SUCCESS"
                    // also count as success.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        wishCallback.onSuccessGetWishListCount(response.body());
                    } else if (response.body().getCode() == 400) {
                        // Reached when the status is not success and the body's code is 400; the
                        // server message is passed on to onTokenChangeError.
                        wishCallback.onTokenChangeError(response.body().getMessage());
                    } else {
                        wishCallback.onError(response.body().getMessage());
                    }
                } else {
                    wishCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<WishListCountResponse> call, Throwable t) {
                wishCallback.onHideLoader();
                // Transport failures such as no network or a timeout are IOException and get the
                // network-down text; any other throwable gets the generic one.
                if (t instanceof IOException) {
                    wishCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    wishCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }

    /**
     * AddWishLisht for the row at position.
     */
    public void callAddWishListApi(AddWishItemParameter parameter, int position) {
        // Uses the same loader pairing and status routing as the count call; only the success
        // method and the returned position differ.
        wishCallback.onShowLoader();
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        Call<AddWishItemResponse> call = ApiClient.createService(ShopApiInterface.class).callAddWishListApi(accessToken, parameter);
        call.enqueue(new Callback<AddWishItemResponse>() {
            @Override
            public void onResponse(Call<AddWishItemResponse> call, Response<AddWishItemResponse> response) {
                wishCallback.onHideLoader();
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        // position comes back exactly as it was passed in, for example 5 stays 5,
                        // so the screen knows which row the reply belongs to.
                        wishCallback.onSuccessAddItemInWish(response.body(), position);
                    } else if (response.body().getCode() == 400) {
                        wishCallback.onTokenChangeError(response.body().getMessage());
                    } else {
                        wishCallback.onError(response.body().getMessage());
                    }
                } else {
                    wishCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<AddWishItemResponse> call, Throwable t) {
                wishCallback.onHideLoader();
                if (t instanceof IOException) {
                    wishCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    wishCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }

    /**
     * DeleteWishLishtProduct for the row at position.
     */
    public void callDeleteWishListProductApi(RemoveWishItemParameter parameter, int position) {
        wishCallback.onShowLoader();
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        // The delete reply is read as the bare envelope, since only its status, code and message
        // are used.
        Call<CommonResponseModel> call = ApiClient.createService(ShopApiInterface.class).callDeleteWishListProductApi(accessToken, parameter);
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                wishCallback.onHideLoader();
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        // Only the envelope and the caller's position come back, with no product
                        // data.
                        wishCallback.onSuccessRemoveItemInWish(response.body(), position);
                    } else if (response.body().getCode() == 400) {
                        wishCallback.onTokenChangeError(response.body().getMessage());
                    } else {
                        wishCallback.onError(response.body().getMessage());
                    }
                } else {
                    wishCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                wishCallback.onHideLoader();
                // Uses the same split as the other failures: IOException means a network problem,
                // and anything else gets the generic message.
                if (t instanceof IOException) {
                    wishCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    wishCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }
}
