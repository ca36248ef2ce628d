/*
 * Reads a transfer's reference number from the intent, shows it at once and asks DMTDetailManager
 * for that transfer's details. The remaining fields are filled when the success callback arrives.
 * The loader, error toast and forced logout callbacks map straight onto BaseActivity helpers.
 */
package com.belbevan.newshankargeneral.wallet.send_money_to_bank.transaction_detail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.base.BaseActivity;
import com.belbevan.newshankargeneral.wallet.send_money_to_bank.transaction_detail.model.DMTDetailResponse;
import com.belbevan.newshankargeneral.wallet.send_money_to_bank.transaction_detail.model.TransferStatusParam;

/**
 * Shows the status, amount, beneficiary and time of the bank transfer whose reference number is
 * the "ID" extra.
 */
public class DMTDetailActivity extends BaseActivity implements ApiCallBack.DMTDetailCallback {

    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.tvReference)
    TextView tvReference;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.tvBeneficiaryName)
    TextView tvBeneficiaryName;
    @BindView(R.id.tvDateTime)
    TextView tvDateTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the views up in it.
        setContentView(R.layout.activity_dmt_detail);
        ButterKnife.bind(this);

        TransferStatusParam param = new TransferStatusParam();
        // TransferMoneyActivity passes this extra after a successful transfer. A missing extra
        // leaves the reference null, and the request is sent anyway.
        param.setReferenceNumber(getIntent().getStringExtra("ID"));
        tvReference.setText(param.getReferenceNumber());
        // The activity serves as both context and callback, so replies arrive at the methods
        // below.
        new DMTDetailManager(this, this).callDMTDetailApi(param);
    }

    @OnClick(R.id.icon_back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onSuccessDMTDetail(DMTDetailResponse response) {
        // Values are shown exactly as the reply carries them, with no formatting.
        tvStatus.setText(response.getData().getTransferStatus());
        tvAmount.setText(response.getData().getAmount());
        tvBeneficiaryName.setText(response.getData().getBeneficiaryName());
        tvDateTime.setText(response.getData().getTxnTime());
    }

    @Override
    public void onTokenChangeError(String message) {
        // The message is dropped; only onTokenChangeUserLogout runs.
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
