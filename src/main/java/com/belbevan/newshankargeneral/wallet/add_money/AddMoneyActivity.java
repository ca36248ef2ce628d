/*
 * Lets the user pick a preset top-up amount or type one, then asks the server to start the top-up
 * through AddMoneyManager. On success it opens AddMoneyWebViewActivity with the returned data and
 * closes itself. The balance shown at the top comes from the launching intent, and the loader and
 * error methods below are driven by the manager's callbacks.
 */
package com.belbevan.newshankargeneral.wallet.add_money;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.base.BaseActivity;
import com.belbevan.newshankargeneral.wallet.add_money.model.AddMoneyParameter;
import com.belbevan.newshankargeneral.wallet.add_money.model.AddMoneyResponse;

public class AddMoneyActivity extends BaseActivity implements ApiCallBack.AddMoneyCallback {
    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.textViewTotalAmount)
    TextView textViewTotalAmount;
    @BindView(R.id.editTextAmountInWallet)
    EditText editTextAmountInWallet;
    @BindView(R.id.buttonRs500)
    Button buttonRs500;
    @BindView(R.id.buttonRs1000)
    Button buttonRs1000;
    @BindView(R.id.buttonRs1500)
    Button buttonRs1500;
    @BindView(R.id.buttonAddNow)
    Button buttonAddNow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_money_activity);

        ButterKnife.bind(this);

        // The balance extra is optional; without it the text view keeps whatever the layout gives
        // it.
        if (getIntent() != null && getIntent().hasExtra("wallet_balance")) {
            textViewTotalAmount.setText("Available Balance: ₹ " + getIntent().getStringExtra("wallet_balance"));
        }
    }

    /**
     * One handler serves all five views, telling them apart by view ID.
     */
    @OnClick({R.id.icon_back, R.id.buttonRs500, R.id.buttonRs1000, R.id.buttonRs1500, R.id.buttonAddNow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                onBackPressed();
                break;
            case R.id.buttonRs500:
                // Preset taps send their amount at once, with no confirmation and no validation.
                callAddMoneyApi("500");
                break;
            case R.id.buttonRs1000:
                callAddMoneyApi("1000");
                break;
            case R.id.buttonRs1500:
                callAddMoneyApi("1500");
                break;
            case R.id.buttonAddNow:
                if (validate()) {
                    callAddMoneyApi(editTextAmountInWallet.getText().toString().trim());
                }
                break;
        }
    }

    /**
     * Only checks that the trimmed text is not empty; any other text, such as "0", goes to the
     * server as typed, and the caller sends the trimmed value.
     */
    private boolean validate() {
        if (editTextAmountInWallet.getText().toString().trim().length() == 0) {
            showToast("Enter amount");
            return false;
        } else {
            return true;
        }
    }

    private void callAddMoneyApi(String amount) {
        AddMoneyParameter addMoneyParameter = new AddMoneyParameter();
        addMoneyParameter.setAmount(amount);

        // A new manager per tap means each tap starts a separate request.
        AddMoneyManager addMoneyManager = new AddMoneyManager(this, this);
        addMoneyManager.callAddMoneyApi(addMoneyParameter);
    }

    @Override
    public void onSuccessAddMoney(AddMoneyResponse addMoneyResponse) {
        // If the reply carries no data, nothing further happens and the user stays on this screen.
        if (addMoneyResponse.getData() != null) {
            // The data goes as an extra that the web view screen reads back with
            // getSerializableExtra; finish removes this screen so Back from payment does not
            // return to it.
            startActivity(new Intent(this, AddMoneyWebViewActivity.class).putExtra("add_money", addMoneyResponse.getData()));
            finish();
        }
    }

    @Override
    public void onTokenChangeError(String message) {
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
