/*
 * Fetches the QR code for the signed-in user with Retrofit and turns each outcome into one call on
 * the given AcceptMoneyCallback. The loader is shown before the request and hidden first in both
 * the response and failure paths. After that, exactly one of onSuccessGetQRCode,
 * onTokenChangeError or onError runs.
 */
package com.belbevan.newshankargeneral.wallet.accept_money;

import android.content.Context;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.API.ApiClient;
import com.belbevan.newshankargeneral.API.ApiInterface;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.utility.AppSession;
import com.belbevan.newshankargeneral.wallet.accept_money.model.GetQRCodeResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AcceptMoneyManager {
    private Context context;
    private ApiCallBack.AcceptMoneyCallback acceptMoneyCallback;

    public AcceptMoneyManager(Context context, ApiCallBack.AcceptMoneyCallback acceptMoneyCallback) {
        this.context = context;
        this.acceptMoneyCallback = acceptMoneyCallback;
    }

    public void callGetQRCodeApi() {
        acceptMoneyCallback.onShowLoader();
        // The token is read from the session on every call, so a token replaced after construction
        // is still used.
        String access_token = AppSession.getInstance(context).getUser().getAccessToken();

        ApiInterface apiInterface = ApiClient.createService(ApiInterface.class);
        Call<GetQRCodeResponse> call = apiInterface.callGetQRCodeApi(access_token);
        // enqueue runs the request in the background; on Android, Retrofit delivers the callbacks
        // on the main thread, so they may touch views.
        call.enqueue(new Callback<GetQRCodeResponse>() {
            @Override
            public void onResponse(Call<GetQRCodeResponse> call, Response<GetQRCodeResponse> response) {
                acceptMoneyCallback.onHideLoader();

                // Retrofit leaves body() null for non-2xx HTTP replies, and those land in the else
                // branch with the generic message.
                if (response.body() != null) {
                    // The status check ignores case, so "SUCCESS" also counts.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        acceptMoneyCallback.onSuccessGetQRCode(response.body());
                    } else {
                        // A code of 400 in a non-success body is routed to onTokenChangeError
                        // instead of onError.
                        if (response.body().getCode() == 400) {
                            acceptMoneyCallback.onTokenChangeError(response.body().getMessage());
                        } else {
                            acceptMoneyCallback.onError(response.body().getMessage());
                        }
                    }
                } else {
                    acceptMoneyCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<GetQRCodeResponse> call, Throwable t) {
                acceptMoneyCallback.onHideLoader();

                // IOException covers transport failures such as no connection or a timeout;
                // anything else, such as a body that fails to parse, gets the generic message.
                if (t instanceof IOException) {
                    acceptMoneyCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    acceptMoneyCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }
}
