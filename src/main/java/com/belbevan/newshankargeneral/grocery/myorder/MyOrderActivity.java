/*
 * Drives the order list screen. Each onResume starts a new MyOrderManager with this activity as
 * its callback, and the manager later calls back into the loader, error, token and success
 * methods. On success, a fresh CurrentOrderFragment holding the processing orders replaces
 * whatever orderContainer held. A token error hands off to BaseActivity's logout, and any other
 * error shows a toast.
 */
package com.belbevan.newshankargeneral.grocery.myorder;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.base.BaseActivity;
import com.belbevan.newshankargeneral.grocery.myorder.current_order.CurrentOrderFragment;
import com.belbevan.newshankargeneral.grocery.myorder.model.MyOrderResponse;

/**
 * The user's grocery orders that are being processed, shown by CurrentOrderFragment. The list is
 * loaded on every resume, so it is fresh after the order detail screen closes.
 */
public class MyOrderActivity extends BaseActivity implements ApiCallBack.MyOrderCallback {

    @BindView(R.id.icon_back)
    ImageView iconBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grocery_my_order);
        // Must follow setContentView, because the binding searches the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new manager and request are made on every resume, so the loader appears again each
        // time the screen returns to the front.
        new MyOrderManager(this, this).callMyOrderApi();
    }

    @OnClick(R.id.icon_back)
    public void onViewClicked() {
        onBackPressed();
    }

    /**
     * getData is dereferenced without a check, so a success reply must include data. Its
     * processing list is still empty rather than null when that key is absent.
     */
    @Override
    public void onSuccessMyOrder(MyOrderResponse response) {
        // State loss is harmless here: the list is loaded again on the next resume.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.orderContainer, CurrentOrderFragment.newInstance(response.getData().getProcessing()))
                .commitAllowingStateLoss();
    }

    @Override
    public void onTokenChangeError(String message) {
        // The server's message is not shown here; onTokenChangeUserLogout alone handles this case.
        onTokenChangeUserLogout();
    }

    @Override
    public void onError(String message) {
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
