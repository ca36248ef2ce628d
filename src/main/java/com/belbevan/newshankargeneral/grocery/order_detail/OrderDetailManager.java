/*
 * Sends three authorised requests for one grocery order (its detail, a whole-order cancel and a
 * cancel of chosen items) and turns every outcome into exactly one call on the OrderDetailCallback
 * given at construction. Each method shows the loader, reads the access token from the session,
 * builds a service from ApiClient and enqueues the call, so the reply is handled later in
 * Retrofit's callback. All three route replies the same way: hide the loader, then send a
 * "success" status to the matching success method, code 400 to onTokenChangeError, and any other
 * body, missing body or failure to onError. The session must hold a user before any call.
 */
package com.belbevan.newshankargeneral.grocery.order_detail;

import android.content.Context;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.API.ApiClient;
import com.belbevan.newshankargeneral.API.ApiInterface;
import com.belbevan.newshankargeneral.API.CommonResponseModel;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.grocery.order_detail.model.CancelOrderItemParameter;
import com.belbevan.newshankargeneral.grocery.order_detail.model.CancelOrderParameter;
import com.belbevan.newshankargeneral.grocery.order_detail.model.OrderDetailResponse;
import com.belbevan.newshankargeneral.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The requests of one grocery order: its detail, cancelling the whole order and cancelling some of
 * its items. Each outcome goes to the OrderDetailCallback given at construction.
 */
public class OrderDetailManager {
    /**
     * Read again inside the callbacks after the request returns, to load the error strings.
     */
    private Context context;
    /**
     * Receives onShowLoader at the start of each request and onHideLoader before every outcome, so
     * each request pairs one show with one hide and then one result call.
     */
    private ApiCallBack.OrderDetailCallback orderDetailCallback;

    public OrderDetailManager(Context context, ApiCallBack.OrderDetailCallback orderDetailCallback) {
        this.context = context;
        this.orderDetailCallback = orderDetailCallback;
    }

    /**
     * The token is read at call time, so a token changed in the session since construction is the
     * one sent.
     */
    public void callGetOrderDetailApi(String orderId) {
        orderDetailCallback.onShowLoader();
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        ApiInterface apiService = ApiClient.createService(ApiInterface.class);
        Call<OrderDetailResponse> call = apiService.callOrderDetailApi(accessToken, orderId);
        // enqueue returns at once and exactly one of onResponse or onFailure runs later, so
        // nothing after this call may rely on the reply.
        call.enqueue(new Callback<OrderDetailResponse>() {
            @Override
            public void onResponse(Call<OrderDetailResponse> call, Response<OrderDetailResponse> response) {
                // Hidden first so the loader goes away whichever branch follows.
                orderDetailCallback.onHideLoader();
                // Retrofit leaves body null when the HTTP status is not successful or nothing came
                // back, and all of those replies get the generic message.
                if (response.body() != null) {
                    // The status text decides success, ignoring case, so "SUCCESS" and "success"
                    // both count; the whole response goes on, data included.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        orderDetailCallback.onSuccessOrderDetail(response.body());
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
            public void onFailure(Call<OrderDetailResponse> call, Throwable t) {
                orderDetailCallback.onHideLoader();
                // IOException marks a request that did not complete over the network, such as no
                // connection or a timeout, and gets the network message; any other throwable gets
                // the generic one.
                if (t instanceof IOException) {
                    orderDetailCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    orderDetailCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }

    /**
     * Success goes to onSuccessCancelOrder with only the common reply fields; every other outcome
     * follows the same routing as the detail request.
     */
    public void callCancelOrderApi(CancelOrderParameter parameter) {
        orderDetailCallback.onShowLoader();
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        ApiInterface apiService = ApiClient.createService(ApiInterface.class);
        Call<CommonResponseModel> call = apiService.callCancelOrder(accessToken, parameter);
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                orderDetailCallback.onHideLoader();
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        orderDetailCallback.onSuccessCancelOrder(response.body());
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
                orderDetailCallback.onHideLoader();
                if (t instanceof IOException) {
                    orderDetailCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    orderDetailCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }

    /**
     * Cancels only the items named in parameter; success goes to onSuccessCancelOrderItem and
     * everything else is routed as in the other two requests.
     */
    public void callCancelOrderItemApi(CancelOrderItemParameter parameter) {
        orderDetailCallback.onShowLoader();
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        ApiInterface apiService = ApiClient.createService(ApiInterface.class);
        Call<CommonResponseModel> call = apiService.callCancelOrderItem(accessToken, parameter);
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                orderDetailCallback.onHideLoader();
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        orderDetailCallback.onSuccessCancelOrderItem(response.body());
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
                orderDetailCallback.onHideLoader();
                if (t instanceof IOException) {
                    orderDetailCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    orderDetailCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }
}
