/*
 * Reads the payee and charge extras and shows them. On the transfer button it sends the entered
 * amount through TransferMoneyManager. A successful reply opens DMTDetailActivity for the new
 * reference number and closes this screen, so back does not return here.
 */
package com.belbevan.newshankargeneral.wallet.send_money_to_bank.transfer_money;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.base.BaseActivity;
import com.belbevan.newshankargeneral.wallet.send_money_to_bank.transaction_detail.DMTDetailActivity;
import com.belbevan.newshankargeneral.wallet.send_money_to_bank.transfer_money.model.TransferMoneyModel;
import com.belbevan.newshankargeneral.wallet.send_money_to_bank.transfer_money.model.TransferMoneyResponse;

/**
 * Sends an amount from the wallet to the payee of the PARAM extra, showing the GST and TXN charges
 * it was given. Without PARAM it still opens, and the server refuses the payee-less transfer.
 */
public class TransferMoneyActivity extends BaseActivity implements ApiCallBack.TransferMoneyCallback {

    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.tvBeneficiaryName)
    TextView tvBeneficiaryName;
    @BindView(R.id.tvAccountDetail)
    TextView tvAccountDetail;
    @BindView(R.id.tvCharges)
    TextView tvCharges;
    @BindView(R.id.editAmount)
    EditText editAmount;
    @BindView(R.id.buttonTransfer)
    TextView buttonTransfer;

    /**
     * Holds the payee from PARAM, or an empty model; the amount is written into it just before
     * each send.
     */
    TransferMoneyModel transferMoneyModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_money);
        ButterKnife.bind(this);

        // getSerializableExtra returns null when PARAM is absent, and the next check covers that
        // case.
        transferMoneyModel = (TransferMoneyModel) getIntent().getSerializableExtra("PARAM");
        if (transferMoneyModel == null) {
            transferMoneyModel = new TransferMoneyModel();
        }
        tvBeneficiaryName.setText(transferMoneyModel.getBeneficiaryName());
        // Same choice as the payee list: the UPI id when non-empty, otherwise the account number.
        tvAccountDetail.setText(TextUtils.isEmpty(transferMoneyModel.getUpiId())
                ? transferMoneyModel.getAccountNumber() : transferMoneyModel.getUpiId());
        String gst = getIntent().getStringExtra("GST");
        String txn = getIntent().getStringExtra("TXN");
        // The charges line hides only when both extras are null or empty. With GST "18" and TXN
        // "5" the text reads "GST: 18  Transaction charge: 5".
        if (TextUtils.isEmpty(gst) && TextUtils.isEmpty(txn)) {
            tvCharges.setVisibility(View.GONE);
        } else {
            tvCharges.setText("GST: " + gst + "  Transaction charge: " + txn);
        }
    }

    @OnClick({R.id.icon_back, R.id.buttonTransfer})
    public void onViewClicked(View view) {
        // Both views share one handler and are told apart by id.
        switch (view.getId()) {
            case R.id.icon_back:
                onBackPressed();
                break;
            case R.id.buttonTransfer:
                // Trimming makes an amount of only spaces count as empty, and "  250 " is sent as
                // "250"; emptiness is the only check made before sending.
                String amount = editAmount.getText().toString().trim();
                if (amount.isEmpty()) {
                    showToast("Enter amount");
                } else {
                    transferMoneyModel.setAmount(amount);
                    // This activity is both context and callback for the reply.
                    new TransferMoneyManager(this, this).callTransferMoneyApi(transferMoneyModel);
                }
                break;
        }
    }

    @Override
    public void onSuccessTransferMoney(TransferMoneyResponse response) {
        showToast(response.getMessage());
        // The reference number goes out as the "ID" extra that DMTDetailActivity reads.
        startActivity(new Intent(this, DMTDetailActivity.class)
                .putExtra("ID", response.getData().getReferenceNumber()));
        // finish removes this screen from the back stack once the detail screen has been started.
        finish();
    }

    @Override
    public void onTokenChangeError(String message) {
        // The message is not shown; only onTokenChangeUserLogout runs.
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
