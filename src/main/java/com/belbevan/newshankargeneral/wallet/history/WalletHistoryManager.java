/*
 * Fetches the wallet history with the stored user's access token through the Retrofit API and
 * routes the outcome to a WalletHistoryCallback. The loader is shown before the request and hidden
 * first in both the response and failure paths. So every completion ends the loader before any
 * other callback runs. Each call to callGetWalletHistory starts a separate request.
 */
package com.belbevan.newshankargeneral.wallet.history;

import android.content.Context;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.API.ApiClient;
import com.belbevan.newshankargeneral.API.ApiInterface;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.utility.AppSession;
import com.belbevan.newshankargeneral.wallet.history.model.GetHistoryResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WalletHistoryManager {
    private ApiCallBack.WalletHistoryCallback walletHistoryCallback;
    private Context context;

    public WalletHistoryManager(Context context, ApiCallBack.WalletHistoryCallback walletHistoryCallback) {
        this.context = context;
        this.walletHistoryCallback = walletHistoryCallback;
    }

    public void callGetWalletHistory() {
        walletHistoryCallback.onShowLoader();
        // Requires a user in AppSession; the access token is read before anything is sent.
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        ApiClient.createService(ApiInterface.class)
                .callGetWalletHistory(accessToken).enqueue(new Callback<GetHistoryResponse>() {
            @Override
            public void onResponse(Call<GetHistoryResponse> call, Response<GetHistoryResponse> response) {
                walletHistoryCallback.onHideLoader();
                // The order of checks matters. A body whose status is "success", in any case, goes
                // to onSuccessWalletHistory. Otherwise a body code of 400 is treated as a token
                // error, and any other body message goes to onError. Retrofit gives a null body
                // for non-2xx HTTP responses, which here produces the generic error prefixed
                // "Pass".
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        walletHistoryCallback.onSuccessWalletHistory(response.body());
                    } else if(response.body().getCode() == 400){
                        walletHistoryCallback.onTokenChangeError(response.body().getMessage());
                    } else {
                        walletHistoryCallback.onError(response.body().getMessage());
                    }
                } else {
                    walletHistoryCallback.onError("Pass " + context.getResources().getString(R.string.opps_something_went_wrong));
                }

            }

            @Override
            public void onFailure(Call<GetHistoryResponse> call, Throwable t) {
                walletHistoryCallback.onHideLoader();
                // An IOException means the call itself failed, such as no connection or a timeout.
                // Other throwables, such as parse errors, get the generic message prefixed "Fail",
                // which keeps the two generic cases apart.
                if (t instanceof IOException) {
                    walletHistoryCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    t.printStackTrace();
                    walletHistoryCallback.onError("Fail " + context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }
}
