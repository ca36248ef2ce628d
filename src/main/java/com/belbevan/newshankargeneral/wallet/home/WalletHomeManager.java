/*
 * Fetches the signed-in user's wallet balance through a Retrofit service and turns the outcome
 * into WalletHomeCallback calls. Each call shows the loader, sends the session access token and,
 * on the asynchronous result, hides the loader before reporting exactly one of success, token
 * error or error. The context supplies both the session and the error strings.
 */
package com.belbevan.newshankargeneral.wallet.home;

import android.content.Context;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.API.ApiClient;
import com.belbevan.newshankargeneral.API.ApiInterface;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.utility.AppSession;
import com.belbevan.newshankargeneral.wallet.home.model.WalletBalanceResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WalletHomeManager {
    private Context context;
    private ApiCallBack.WalletHomeCallback walletHomeCallback;

    public WalletHomeManager(Context context, ApiCallBack.WalletHomeCallback walletHomeCallback) {
        this.context = context;
        this.walletHomeCallback = walletHomeCallback;
    }

    /********************************************************************************
     * Wallet Balance API
     *****************************************************************************/
    public void callGetWalletBalance() {
        // Both the response path and the failure path hide the loader, so each show is matched by
        // one hide.
        walletHomeCallback.onShowLoader();


        // Reads the token from the stored session user, which must already be logged in.
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        ApiInterface apiService = ApiClient.createService(ApiInterface.class);
        Call<WalletBalanceResponse> call = apiService.callGetWalletBalance(accessToken);
        // Asynchronous; on Android, Retrofit delivers these callbacks on the main thread, so they
        // can touch views.
        call.enqueue(new Callback<WalletBalanceResponse>() {
            @Override
            public void onResponse(Call<WalletBalanceResponse> call, Response<WalletBalanceResponse> response) {
                walletHomeCallback.onHideLoader();
                // Retrofit leaves the body null for non-2xx HTTP replies, and those get the
                // generic error message.
                if (response.body() != null) {
                    // The status is compared ignoring case, so "SUCCESS" also counts. Otherwise a
                    // body code of 400, checked in the payload and not in the HTTP status, is
                    // reported as a token error.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        walletHomeCallback.onSuccessWalletBalance(response.body());
                    } else if (response.body().getCode() == 400) {
                        walletHomeCallback.onTokenChangeError(response.body().getMessage());
                    } else {
                        walletHomeCallback.onError(response.body().getMessage());
                    }
                } else {
                    walletHomeCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }

            }

            @Override
            public void onFailure(Call<WalletBalanceResponse> call, Throwable t) {
                walletHomeCallback.onHideLoader();
                // An IOException means the network request itself failed and gets the network
                // message; other throwables, such as parse errors, get the generic message.
                if (t instanceof IOException) {
                    walletHomeCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    walletHomeCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }

            }
        });
    }
}
