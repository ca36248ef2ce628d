/*
 * Sends three asynchronous membership requests and reports each outcome to the callback given to
 * the constructor. Each public method shows the loader, reads the access token from AppSession and
 * builds the call through ApiClient, then enqueues it. In the Retrofit callback the loader is
 * hidden first. A body is then routed to a success method, to onTokenChangeError when its code is
 * 400, or to onError. Transport failures become a connectivity message for IOException and a
 * generic one otherwise. The manager keeps no per-request state, so calls may overlap, and each
 * shows and hides the loader once.
 */
package com.belbevan.newshankargeneral.wallet.sainik.manager;

import android.content.Context;
import android.util.Log;

import com.belbevan.newshankargeneral.API.ApiClient;
import com.belbevan.newshankargeneral.API.ApiInterface;
import com.belbevan.newshankargeneral.utility.AppSession;
import com.belbevan.newshankargeneral.wallet.sainik.callback.ApiMainCallback;
import com.belbevan.newshankargeneral.wallet.sainik.model.AntivirusPlanResponse;
import com.belbevan.newshankargeneral.wallet.sainik.model.AntivirusPurchaseWalletResponse;
import com.belbevan.newshankargeneral.wallet.sainik.model.MemberShipBuyParameter;
import com.belbevan.newshankargeneral.wallet.sainik.model.OnlinePaymentResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AntivirusPurchaseManager {
    private ApiMainCallback.AntivirusMembershipCallback antivirusMembershipCallback;
    private Context context;

    public AntivirusPurchaseManager(ApiMainCallback.AntivirusMembershipCallback antivirusMembershipCallback, Context context){
        this.antivirusMembershipCallback = antivirusMembershipCallback;
        this.context = context;
    }

    public void callGetMembershipPlanList(){
        antivirusMembershipCallback.onShowLoader();
        Call<AntivirusPlanResponse> call;
        // The token is read at call time, so each request carries the token the session holds at
        // that moment.
        String token = AppSession.getInstance(context).getUser().getAccessToken();
        call = ApiClient.createService(ApiInterface.class).callGetMembershipPlanList(token);

        // On Android, Retrofit delivers these callbacks on the main thread by default, so the
        // implementations may update views directly.
        call.enqueue(new Callback<AntivirusPlanResponse>() {
            @Override
            public void onResponse(Call<AntivirusPlanResponse> call, Response<AntivirusPlanResponse> response) {
                // The loader is hidden before any branching, so it is cleared on every outcome,
                // including a null body.
                antivirusMembershipCallback.onHideLoader();
                // Retrofit leaves body() null for non-2xx HTTP replies, so those produce only the
                // generic message.
                if (response.body() != null) {
                    // The status comparison ignores case, so "SUCCESS" also counts as success. A
                    // body with a null status would throw here.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        antivirusMembershipCallback.onSuccessGetMemberShipPlan(response.body());
                    } else if (response.body().getCode() == 400){
                        antivirusMembershipCallback.onTokenChangeError(response.body().getMessage());
                    } else {
                        antivirusMembershipCallback.onError(response.body().getMessage());
                    }
                } else {
                    antivirusMembershipCallback.onError("Opps something went wrong!");
                }
            }

            @Override
            public void onFailure(Call<AntivirusPlanResponse> call, Throwable t) {
                antivirusMembershipCallback.onHideLoader();
                // Timeouts and lost connections reach onFailure as IOException. Any other
                // throwable gets the generic text.
                if (t instanceof IOException) {
                    antivirusMembershipCallback.onError("Network down or no internet connection");
                } else {
                    antivirusMembershipCallback.onError("Opps something went wrong!");
                }
            }
        });
    }

    /**
     * Same flow as the plan list request, with the purchase parameters sent alongside the token.
     * Success passes the whole wallet response to onSuccessWalletPurchasePlan.
     */
    public void callAntivirusPurchasePlanWalletApi(MemberShipBuyParameter memberShipBuyParameter){
        antivirusMembershipCallback.onShowLoader();
        Call<AntivirusPurchaseWalletResponse> call;
        String token = AppSession.getInstance(context).getUser().getAccessToken();
        call = ApiClient.createService(ApiInterface.class).callWalletAntivirusPurchasePlan(token, memberShipBuyParameter);

        call.enqueue(new Callback<AntivirusPurchaseWalletResponse>() {
            @Override
            public void onResponse(Call<AntivirusPurchaseWalletResponse> call, Response<AntivirusPurchaseWalletResponse> response) {
                antivirusMembershipCallback.onHideLoader();
                if (response.body() != null) {
                    // The same three-way routing applies here: status success, then body code 400,
                    // then the server message.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        antivirusMembershipCallback.onSuccessWalletPurchasePlan(response.body());
                    } else if (response.body().getCode() == 400){
                        antivirusMembershipCallback.onTokenChangeError(response.body().getMessage());
                    } else {
                        antivirusMembershipCallback.onError(response.body().getMessage());
                    }
                } else {
                    antivirusMembershipCallback.onError("Opps something went wrong!");
                }
            }

            @Override
            public void onFailure(Call<AntivirusPurchaseWalletResponse> call, Throwable t) {
                // Hidden before the error is reported, so an error dialog does not appear under a
                // spinner that is still showing.
                antivirusMembershipCallback.onHideLoader();
                if (t instanceof IOException) {
                    antivirusMembershipCallback.onError("Network down or no internet connection");
                } else {
                    antivirusMembershipCallback.onError("Opps something went wrong!");
                }
            }
        });
    }

    /**
     * Online variant of the purchase. It logs the membership id and payment type at verbose level
     * before sending. Success passes the OnlinePaymentResponse to onSuccessOnlinePurchasePlan for
     * the caller to handle.
     */
    public void callAntivirusPurchasePlanOnlineApi(MemberShipBuyParameter memberShipBuyParameter){
        Log.v("CallPlanActive", " membership_id -> " + memberShipBuyParameter.getMembershipId());
        Log.v("CallPlanActive", " payment_type -> " + memberShipBuyParameter.getPaymentType());
        antivirusMembershipCallback.onShowLoader();
        Call<OnlinePaymentResponse> call;
        String token = AppSession.getInstance(context).getUser().getAccessToken();
        call = ApiClient.createService(ApiInterface.class).callOnlineAntivirusPurchasePlan(token, memberShipBuyParameter);

        call.enqueue(new Callback<OnlinePaymentResponse>() {
            @Override
            public void onResponse(Call<OnlinePaymentResponse> call, Response<OnlinePaymentResponse> response) {
                // Hiding first matches the other two requests, so the loader state does not depend
                // on which branch runs.
                antivirusMembershipCallback.onHideLoader();
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        antivirusMembershipCallback.onSuccessOnlinePurchasePlan(response.body());
                    } else if (response.body().getCode() == 400){
                        antivirusMembershipCallback.onTokenChangeError(response.body().getMessage());
                    } else {
                        antivirusMembershipCallback.onError(response.body().getMessage());
                    }
                } else {
                    antivirusMembershipCallback.onError("Opps something went wrong!");
                }
            }

            @Override
            public void onFailure(Call<OnlinePaymentResponse> call, Throwable t) {
                // Runs instead of onResponse, never together with it, so the loader is hidden
                // exactly once for this call.
                antivirusMembershipCallback.onHideLoader();
                if (t instanceof IOException) {
                    // Same mapping as the other requests: IOException is treated as lost
                    // connectivity, and anything else gets the generic message.
                    antivirusMembershipCallback.onError("Network down or no internet connection");
                } else {
                    antivirusMembershipCallback.onError("Opps something went wrong!");
                }
            }
        });
    }
}
