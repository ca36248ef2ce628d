/*
 * Lets the user pay for the checked-out cart from the wallet or by cash on delivery, and hands the
 * request to ShopPlaceOrderManager with this activity as its callback. The summary line is built
 * once in onCreate from the "count" and "total" string extras. For each request the manager calls
 * onShowLoader, then onHideLoader, then exactly one of the two success methods, onTokenChangeError
 * or onError.
 */
package com.belbevan.newshankargeneral.shopping.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.base.BaseActivity;
import com.belbevan.newshankargeneral.shopping.my_shop_order.MyShopOrderActivity;
import com.belbevan.newshankargeneral.shopping.payment.model.ShopPlaceOrderParameter;
import com.belbevan.newshankargeneral.shopping.payment.model.ShopPlaceOrderUsingCODResponse;
import com.belbevan.newshankargeneral.shopping.payment.model.ShopPlaceOrderUsingWalletResponse;

/**
 * Payment choice for the shop order ("total" and "count" extras from the checkout): wallet or
 * cash on delivery. A placed order opens the user's shop orders; a refusal, such as a short
 * wallet balance, is a toast.
 */
public class ShopPaymentOptionActivity extends BaseActivity implements ApiCallBack.ShopPlaceOrderCallback {

    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.tvOrderSummary)
    TextView tvOrderSummary;
    @BindView(R.id.rgPaymentOption)
    RadioGroup rgPaymentOption;
    @BindView(R.id.buttonPlaceOrder)
    Button buttonPlaceOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_payment_option);
        ButterKnife.bind(this);
        // Both extras are read as strings and joined by concatenation, so a missing extra appears
        // as the text "null", e.g. no "count" gives "null item(s), payable ...".
        tvOrderSummary.setText(getIntent().getStringExtra("count") + " item(s), payable \u20b9 "
                + getIntent().getStringExtra("total"));
    }

    @OnClick({R.id.icon_back, R.id.buttonPlaceOrder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                onBackPressed();
                break;
            case R.id.buttonPlaceOrder:
                // Only the payment type is set on the body. A new parameter and manager are built
                // on each tap, so no state carries over between taps.
                ShopPlaceOrderParameter parameter = new ShopPlaceOrderParameter();
                ShopPlaceOrderManager manager = new ShopPlaceOrderManager(this, this);
                // getCheckedRadioButtonId returns -1 when nothing is checked, so any id other than
                // rbWallet, including no selection, takes the cash on delivery branch.
                if (rgPaymentOption.getCheckedRadioButtonId() == R.id.rbWallet) {
                    parameter.setPaymentType("WALLET");
                    manager.callPlaceOrderByWalletApi(parameter);
                } else {
                    parameter.setPaymentType("COD");
                    manager.callPlaceOrderByCODApi(parameter);
                }
                break;
        }
    }

    @Override
    public void onSuccessPlaceOrderByWallet(ShopPlaceOrderUsingWalletResponse response) {
        openMyOrders(response.getMessage());
    }

    @Override
    public void onSuccessPlaceOrderByCOD(ShopPlaceOrderUsingCODResponse response) {
        openMyOrders(response.getMessage());
    }

    /**
     * Both success paths end here. It shows the server's message, opens the shop orders screen and
     * finishes this one, so back does not return to the payment choice.
     */
    private void openMyOrders(String message) {
        showToast(message);
        startActivity(new Intent(this, MyShopOrderActivity.class));
        finish();
    }

    @Override
    public void onTokenChangeError(String message) {
        // The server message is dropped, and BaseActivity's onTokenChangeUserLogout takes over.
        onTokenChangeUserLogout();
    }

    @Override
    public void onError(String message) {
        // Refusals from the server and transport failures both arrive here as a toast. The screen
        // stays open so the user can try again.
        showToast(message);
    }

    @Override
    public void onShowLoader() {
        showLoader();
    }

    @Override
    public void onHideLoader() {
        hideLoader();
    }
}
