/*
 * Runs the two Retrofit requests of the transfer screen. Each call shows the loader, reads the
 * access token from the stored user and enqueues the request with a Reply. The Reply hides the
 * loader and then routes the outcome to exactly one callback method. The requests run
 * asynchronously, and Retrofit on Android delivers the callbacks on the main thread.
 */
package com.belbevan.newshankargeneral.wallet.send_money;

import android.content.Context;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.API.ApiClient;
import com.belbevan.newshankargeneral.API.ApiInterface;
import com.belbevan.newshankargeneral.API.CommonResponseModel;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.utility.AppSession;
import com.belbevan.newshankargeneral.wallet.send_money.model.SendMoneyParameter;
import com.belbevan.newshankargeneral.wallet.send_money.model.SendMoneyResponse;
import com.belbevan.newshankargeneral.wallet.send_money.model.WalletUserDetailParam;
import com.belbevan.newshankargeneral.wallet.send_money.model.WalletUserDetailResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Looks up the receiver of a number (WalletUserDetail) and sends money to it (MoneyTrasnfer),
 * reporting through the callback.
 */
public class SendMoneyManager {
    private Context context;
    private ApiCallBack.SendMoneyCallback sendMoneyCallback;

    public SendMoneyManager(Context context, ApiCallBack.SendMoneyCallback sendMoneyCallback) {
        this.context = context;
        this.sendMoneyCallback = sendMoneyCallback;
    }

    public void callWalletUserDetailApi(WalletUserDetailParam param) {
        sendMoneyCallback.onShowLoader();
        // The token is taken from the user saved at sign-in, so a signed-in session must exist.
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        // A new service is created for each call, and the token is passed together with param.
        ApiClient.createService(ApiInterface.class).callGetWalletUserDetail(accessToken, param)
                .enqueue(new Reply<WalletUserDetailResponse>() {
                    @Override
                    void onSuccess(WalletUserDetailResponse body) {
                        sendMoneyCallback.onSuccessWalletUserDetail(body);
                    }
                });
    }

    public void callSendMoneyApi(SendMoneyParameter param) {
        sendMoneyCallback.onShowLoader();
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        ApiClient.createService(ApiInterface.class).callTransferredMoneyApi(accessToken, param)
                .enqueue(new Reply<SendMoneyResponse>() {
                    @Override
                    void onSuccess(SendMoneyResponse body) {
                        sendMoneyCallback.onSuccessSendMoney(body);
                    }
                });
    }

    /**
     * The handling both requests share: hide the loader, then success, token error or message.
     */
    private abstract class Reply<T extends CommonResponseModel> implements Callback<T> {

        /**
         * Each request supplies only this success step; the status handling is shared.
         */
        abstract void onSuccess(T body);

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            // The loader is hidden first, so it goes away whatever the outcome is.
            sendMoneyCallback.onHideLoader();
            // Retrofit gives a null body for an HTTP error status, and that case gets the generic
            // message.
            if (response.body() != null) {
                // The status is compared ignoring case, so "Success" also counts; any other status
                // goes on to the code check.
                if (response.body().getStatus().equalsIgnoreCase("success")) {
                    onSuccess(response.body());
                } else if (response.body().getCode() == 400) {
                    // A non-success reply with code 400 is treated as a token error and goes to
                    // onTokenChangeError.
                    sendMoneyCallback.onTokenChangeError(response.body().getMessage());
                } else {
                    // Any other non-success reply shows the server's own message.
                    sendMoneyCallback.onError(response.body().getMessage());
                }
            } else {
                sendMoneyCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            sendMoneyCallback.onHideLoader();
            // IOException covers connection and timeout failures, which get the network message;
            // anything else, such as a conversion error, gets the generic text.
            if (t instanceof IOException) {
                sendMoneyCallback.onError(context.getResources().getString(R.string.network_down));
            } else {
                sendMoneyCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
            }
        }
    }
}
