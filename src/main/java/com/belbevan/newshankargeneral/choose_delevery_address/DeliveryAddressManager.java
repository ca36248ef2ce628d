/*
 * Sends the address requests for one callback, reading the access token from AppSession on each
 * call, so a signed-in user must be stored. Every request follows the same path: onShowLoader, an
 * async Retrofit call, then onHideLoader on any outcome and exactly one result method. The body
 * decides the result: status "success" in any case gives the success method, code 400 gives
 * onTokenChangeError, and anything else gives onError with the server's message. No body, or a
 * transport failure, gives a string resource instead.
 */
package com.belbevan.newshankargeneral.choose_delevery_address;

import android.content.Context;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.API.ApiClient;
import com.belbevan.newshankargeneral.API.ApiInterface;
import com.belbevan.newshankargeneral.API.CommonResponseModel;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.choose_delevery_address.model.AddAddressParameter;
import com.belbevan.newshankargeneral.choose_delevery_address.model.GetDeliveryAddressResponse;
import com.belbevan.newshankargeneral.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists, adds and removes the signed-in user's delivery addresses.
 */
public class DeliveryAddressManager {
    /**
     * Used for the session and for string resources; in ChooseDelieveryAddressActivity it is the
     * activity itself.
     */
    private Context context;
    private ApiCallBack.DeliveryAddressCallback addressCallback;

    public DeliveryAddressManager(Context context, ApiCallBack.DeliveryAddressCallback addressCallback) {
        this.context = context;
        this.addressCallback = addressCallback;
    }

    /********************************************************************************
     * Address list API
     *****************************************************************************/
    public void callGetDeliveryAddressApi() {
        addressCallback.onShowLoader();
        // Read at request time, so a token replaced in the session is used by the next call.
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        Call<GetDeliveryAddressResponse> call = ApiClient.createService(ApiInterface.class).callGetDeliveryAddress(accessToken);
        // enqueue works off the main thread, but ApiClient posts these callbacks to the main
        // looper, so they may touch views.
        call.enqueue(new Callback<GetDeliveryAddressResponse>() {
            @Override
            public void onResponse(Call<GetDeliveryAddressResponse> call, Response<GetDeliveryAddressResponse> response) {
                // Hidden before the result is handed over, so a result method that starts another
                // request, as add and remove success do, can show the loader again.
                addressCallback.onHideLoader();
                // Retrofit gives a null body when the HTTP status is not 2xx, and errorBody is
                // never read. So an HTTP 400 reaches onError with the generic text, and only code
                // 400 inside a successful body leads to logout.
                if (response.body() != null) {
                    // Status is checked before code, so a body of status "Success" with code 400
                    // still goes to the success method.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        addressCallback.onSuccessGetDeliveryAddress(response.body());
                    } else if (response.body().getCode() == 400) {
                        addressCallback.onTokenChangeError(response.body().getMessage());
                    } else {
                        addressCallback.onError(response.body().getMessage());
                    }
                } else {
                    addressCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<GetDeliveryAddressResponse> call, Throwable t) {
                onRequestFailure(t);
            }
        });
    }

    /********************************************************************************
     * Add address API: a null address id adds a new address
     *****************************************************************************/
    public void callAddAddressApi(AddAddressParameter parameter) {
        addressCallback.onShowLoader();
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        Call<CommonResponseModel> call = ApiClient.createService(ApiInterface.class).callAddEditAddress(accessToken, null, parameter);
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                addressCallback.onHideLoader();
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        addressCallback.onSuccessAddDeliveryAddress(response.body());
                    } else if (response.body().getCode() == 400) {
                        addressCallback.onTokenChangeError(response.body().getMessage());
                    } else {
                        addressCallback.onError(response.body().getMessage());
                    }
                } else {
                    addressCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                onRequestFailure(t);
            }
        });
    }

    /********************************************************************************
     * Remove address API
     *****************************************************************************/
    public void callRemoveAddressApi(String addressId) {
        addressCallback.onShowLoader();
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        // addressId is the id of the row's DeliveryAddressModel, passed unchanged.
        Call<CommonResponseModel> call = ApiClient.createService(ApiInterface.class).callRemoveDeliveryAddress(accessToken, addressId);
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                addressCallback.onHideLoader();
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        addressCallback.onSuccessRemoveDeliveryAddress(response.body());
                    } else if (response.body().getCode() == 400) {
                        addressCallback.onTokenChangeError(response.body().getMessage());
                    } else {
                        addressCallback.onError(response.body().getMessage());
                    }
                } else {
                    addressCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                onRequestFailure(t);
            }
        });
    }

    /**
     * Shared by all three requests. An IOException, such as a connection failure or ApiClient's
     * 30-second timeout, gives network_down; any other throwable gives the generic message.
     */
    private void onRequestFailure(Throwable t) {
        // Hides the loader first, as onResponse does, so a failed request does not leave the
        // dialog up.
        addressCallback.onHideLoader();
        if (t instanceof IOException) {
            addressCallback.onError(context.getResources().getString(R.string.network_down));
        } else {
            addressCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
        }
    }
}
