/*
 * Runs a two-step transfer. onCreate binds the views, shows the balance passed in the
 * wallet_balance extra and creates a SendMoneyManager that reports back to this activity. Find
 * clears any earlier receiver, hides the amount section and, if the number is not empty, starts
 * the lookup; a successful lookup stores the number, shows the receiver's name and reveals the
 * amount section. Send posts receiverMobile with the amount, and on success the screen shows the
 * server's reply and closes. Loader and error callbacks map to BaseActivity helpers, and a token
 * error signs the user out.
 */
package com.belbevan.newshankargeneral.wallet.send_money;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.base.BaseActivity;
import com.belbevan.newshankargeneral.wallet.send_money.model.SendMoneyParameter;
import com.belbevan.newshankargeneral.wallet.send_money.model.SendMoneyResponse;
import com.belbevan.newshankargeneral.wallet.send_money.model.WalletUserDetailParam;
import com.belbevan.newshankargeneral.wallet.send_money.model.WalletUserDetailResponse;

/**
 * Pays another wallet: the receiver's mobile number is looked up (WalletUserDetail) and their
 * name shown; then the amount is sent (MoneyTrasnfer), the server's message shown and the screen
 * closed. The number is typed; no scanner is part of the app.
 */
public class SendMoneyActivity extends BaseActivity implements ApiCallBack.SendMoneyCallback {

    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.textViewWalletBalance)
    TextView textViewWalletBalance;
    @BindView(R.id.editTextMobileNumber)
    EditText editTextMobileNumber;
    @BindView(R.id.buttonFindReceiver)
    Button buttonFindReceiver;
    @BindView(R.id.layoutSendAmount)
    LinearLayout layoutSendAmount;
    @BindView(R.id.textViewReceiverName)
    TextView textViewReceiverName;
    @BindView(R.id.editTextAmount)
    EditText editTextAmount;
    @BindView(R.id.buttonSendMoney)
    Button buttonSendMoney;

    /**
     * The number whose receiver was found; the money goes to it.
     */
    private String receiverMobile = "";
    /**
     * Both buttons depend on this manager, so it must exist before any click; onCreate creates it.
     */
    private SendMoneyManager sendMoneyManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_money);
        ButterKnife.bind(this);
        textViewWalletBalance.setText("Available Balance: ₹ " + getIntent().getStringExtra("wallet_balance"));
        // The activity is both the context and the callback, so every result comes back to the
        // methods below.
        sendMoneyManager = new SendMoneyManager(this, this);
    }

    @OnClick({R.id.icon_back, R.id.buttonFindReceiver, R.id.buttonSendMoney})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                onBackPressed();
                break;
            case R.id.buttonFindReceiver:
                // Only a number the server has just accepted can be paid.
                receiverMobile = "";
                textViewReceiverName.setText("");
                layoutSendAmount.setVisibility(View.GONE);
                // Trimmed, so a number made only of spaces counts as empty and sends no request.
                String mobile = editTextMobileNumber.getText().toString().trim();
                if (mobile.isEmpty()) {
                    showToast("Enter mobile number");
                } else {
                    WalletUserDetailParam param = new WalletUserDetailParam();
                    param.setMobile(mobile);
                    sendMoneyManager.callWalletUserDetailApi(param);
                }
                break;
            case R.id.buttonSendMoney:
                // Only emptiness is checked; the trimmed text is sent as it is, and its format and
                // limits are left to the server.
                String amount = editTextAmount.getText().toString().trim();
                if (amount.isEmpty()) {
                    showToast("Enter amount");
                } else {
                    SendMoneyParameter param = new SendMoneyParameter();
                    // receiverMobile is the number from the last successful lookup, which may
                    // differ from what the field shows now.
                    param.setMobile(receiverMobile);
                    param.setAmount(amount);
                    sendMoneyManager.callSendMoneyApi(param);
                }
                break;
        }
    }

    @Override
    public void onSuccessWalletUserDetail(WalletUserDetailResponse response) {
        // The number is read again from the field when the reply arrives, and only then becomes
        // the receiver.
        receiverMobile = editTextMobileNumber.getText().toString().trim();
        textViewReceiverName.setText(response.getData().getName());
        layoutSendAmount.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccessSendMoney(SendMoneyResponse response) {
        // The server's message is shown, then the screen closes, so this screen sends no second
        // transfer.
        showToast(response.getMessage());
        finish();
    }

    @Override
    public void onTokenChangeError(String message) {
        // The message is not shown; the base class handles signing out.
        onTokenChangeUserLogout();
    }

    @Override
    public void onError(String message) {
        // Shows either the server's own message or the manager's fixed network or generic text.
        showToast(message);
    }

    @Override
    public void onShowLoader() {
        // The manager calls this before each request and onHideLoader on every reply or failure,
        // so the two calls stay paired.
        showLoader();
    }

    @Override
    public void onHideLoader() {
        hideLoader();
    }
}
