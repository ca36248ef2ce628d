/*
 * Lists membership plans from the server and lets the user buy one with wallet funds or by online
 * payment. onCreate asks AntivirusPurchaseManager for the plan list, and the reply stores the
 * wallet balance and fills the RecyclerView. A plan click records its id and opens
 * PaymentOptionDialog with that balance. The dialog's proceed callback then builds a
 * MemberShipBuyParameter and calls either the wallet or the online purchase API. Wallet success
 * replaces this screen with the success screen, while online success opens a web view with the
 * payment data.
 */
package com.belbevan.newshankargeneral.wallet.sainik;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.base.BaseActivity;
import com.belbevan.newshankargeneral.wallet.sainik.activities.AntivirusPurchaseSuccessActivity;
import com.belbevan.newshankargeneral.wallet.sainik.activities.AntivirusPurchaseWebViewActivity;
import com.belbevan.newshankargeneral.wallet.sainik.adapter.AntivirusPlanAdapter;
import com.belbevan.newshankargeneral.wallet.sainik.callback.ApiMainCallback;
import com.belbevan.newshankargeneral.wallet.sainik.manager.AntivirusPurchaseManager;
import com.belbevan.newshankargeneral.wallet.sainik.model.AntivirusPlanResponse;
import com.belbevan.newshankargeneral.wallet.sainik.model.AntivirusPurchaseWalletResponse;
import com.belbevan.newshankargeneral.wallet.sainik.model.MemberShipBuyParameter;
import com.belbevan.newshankargeneral.wallet.sainik.model.OnlinePaymentResponse;
import com.belbevan.newshankargeneral.wallet.sainik.payment_option.PaymentOptionDialog;

public class SainikPurchaseActivity extends BaseActivity implements AntivirusPlanAdapter.AntivirusPlanClickListener, ApiMainCallback.AntivirusMembershipCallback, PaymentOptionDialog.PaymentOptionCallbackListner {

    /**
     * The activity serves as the Context for the adapter and the payment dialog.
     */
    private Context context = this;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.recyclerViewMemberShipPlanList)
    RecyclerView recyclerViewMemberShipPlanList;
    /**
     * Created in onCreate; all of its results come back to this activity's callback methods.
     */
    private AntivirusPurchaseManager antivirusPurchaseManager;
    private AntivirusPlanAdapter planAdapter;
    /**
     * Defaults to "0" until a non-empty plan list response replaces it, and this value is what the
     * payment dialog receives.
     */
    private String walletBalance = "0";
    /**
     * Carries the chosen plan from onPlanBuyNowClicked to onDialogProceedToPayClicked, so the
     * dialog must follow a plan click.
     */
    private String memberShipID = "";
    TextView tvPayNow1Month;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sainik_purchase);

        ButterKnife.bind(this);

        antivirusPurchaseManager = new AntivirusPurchaseManager(this, this);
        // Requested only here, so the list loads once for each activity instance.
        antivirusPurchaseManager.callGetMembershipPlanList();
        ivBack.setOnClickListener(view -> onBackPressed());
    }


    /****************************************************************************
     *       // Receive Data From API Call Manager
     *****************************************************************************/
    @Override
    public void onSuccessGetMemberShipPlan(AntivirusPlanResponse planResponse) {
        // An empty plan list leaves the list without an adapter and keeps the previous wallet
        // balance.
        if (planResponse != null && planResponse.getData().size() != 0) {
            this.walletBalance = planResponse.getWalletBalance();
            planAdapter = new AntivirusPlanAdapter(context, planResponse.getData(), this);
            if (recyclerViewMemberShipPlanList != null) {
                recyclerViewMemberShipPlanList.setAdapter(planAdapter);
                recyclerViewMemberShipPlanList.setLayoutManager(new LinearLayoutManager(this));
            }
        }
    }

    @Override
    public void onSuccessWalletPurchasePlan(AntivirusPurchaseWalletResponse planResponse) {
        Intent intent = new Intent(SainikPurchaseActivity.this, AntivirusPurchaseSuccessActivity.class);
        // With CLEAR_TOP, an existing success screen in the task has the activities above it
        // removed. finish() drops this screen so Back does not return to the purchase list.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onSuccessOnlinePurchasePlan(OnlinePaymentResponse onlinePaymentResponse) {
        Intent intent = new Intent(SainikPurchaseActivity.this, AntivirusPurchaseWebViewActivity.class);
        // This screen stays open under the web view, so Back returns to the plan list.
        intent.putExtra("PAYMENT_DATA", onlinePaymentResponse.getData());
        startActivity(intent);
    }

    /****************************************************************************
     *       // Callback Handler For Loader and Toast
     *****************************************************************************/

    @Override
    public void onShowLoader() {
        showLoader();
    }

    @Override
    public void onHideLoader() {
        hideLoader();

    }


    @Override
    public void onError(String error) {
        showToast(error);
    }

    /****************************************************************************
     *       // Click listener on Recycler view for Pay Now
     *****************************************************************************/

    @Override
    public void onPlanBuyNowClicked(String memberShipID, String price) {
        this.memberShipID = memberShipID;
        // The dialog gets the balance from the last plan response and reports the chosen mode to
        // onDialogProceedToPayClicked.
        PaymentOptionDialog paymentOptionDialog = new PaymentOptionDialog(context, walletBalance, this);
        paymentOptionDialog.show();
    }

    /****************************************************************************
     *       // On Proceed To Pay clicked
     *****************************************************************************/
    @Override
    public void onDialogProceedToPayClicked(String paymentMode) {
        MemberShipBuyParameter memberShipBuyParameter = new MemberShipBuyParameter();
        memberShipBuyParameter.setMembershipId(memberShipID);
        memberShipBuyParameter.setPaymentType(paymentMode);
        // Only "WALLET" and "ONLINE" send a request; any other mode builds the parameter and does
        // nothing more.
        switch (paymentMode) {
            case "WALLET":
                antivirusPurchaseManager.callAntivirusPurchasePlanWalletApi(memberShipBuyParameter);
                break;
            case "ONLINE":
                antivirusPurchaseManager.callAntivirusPurchasePlanOnlineApi(memberShipBuyParameter);
                break;
        }
    }

    @Override
    public void onTokenChangeError(String errorMessage) {

    }
}
