/*
 * Shows the user's wallet balance and opens the add money, send money, accept money and history
 * screens. Each onResume creates a WalletHomeManager that fetches the balance and reports back
 * through this activity's WalletHomeCallback methods. A successful result updates the on-screen
 * amount and the walletBalance field. That field is then passed as the "wallet_balance" extra to
 * the add money and send money screens. On Android 6.0 and later, the send money screen opens only
 * once the camera permission is held; if it has to be requested, the grant in
 * onRequestPermissionsResult continues the same path.
 */
package com.belbevan.newshankargeneral.wallet.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.base.BaseActivity;
import com.belbevan.newshankargeneral.wallet.accept_money.AcceptMoneyActivity;
import com.belbevan.newshankargeneral.wallet.add_money.AddMoneyActivity;
import com.belbevan.newshankargeneral.wallet.history.WalletHistory;
import com.belbevan.newshankargeneral.wallet.home.model.WalletBalanceResponse;
import com.belbevan.newshankargeneral.wallet.send_money.SendMoneyActivity;

public class WalletHomeActivity extends BaseActivity implements ApiCallBack.WalletHomeCallback {


    /**
     * ButterKnife fills these view fields in onCreate, and they stay null until that bind runs.
     */
    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.textViewWalletAmount)
    TextView textViewWalletAmount;
    @BindView(R.id.relativeLayoutPayMoneyButton)
    RelativeLayout relativeLayoutPayMoneyButton;
    @BindView(R.id.relativeLayoutAcceptMoneyButton)
    RelativeLayout relativeLayoutAcceptMoneyButton;
    @BindView(R.id.relativeLayoutAddMoneyButton)
    RelativeLayout relativeLayoutAddMoneyButton;
    @BindView(R.id.relativeLayoutHistoryButton)
    RelativeLayout relativeLayoutHistoryButton;
    /**
     * Identifies the camera request, so onRequestPermissionsResult can tell its result apart from
     * other requests.
     */
    public static final int PERMISSION_REQUEST_CODE = 1111;
    /**
     * Holds the last balance string from the server and starts empty; clicking add or pay before
     * the first successful response forwards that empty value.
     */
    private String walletBalance ="";
    @BindView(R.id.imageViewBanner)
    ImageView imageViewBanner;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_home);
        // Must come after setContentView, because the bind looks up views in the inflated layout
        // and also attaches the clicks that reach onViewClicked.
        ButterKnife.bind(this);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Running this here instead of in onCreate refetches the balance every time the screen
        // returns to the foreground, for example after the add money screen closes.
        new WalletHomeManager(this, this).callGetWalletBalance();

    }

    /**
     * Handles clicks from all five bound views and chooses the action by the clicked view's id.
     */
    @OnClick({R.id.icon_back, R.id.relativeLayoutAddMoneyButton, R.id.relativeLayoutPayMoneyButton, R.id.relativeLayoutAcceptMoneyButton, R.id.relativeLayoutHistoryButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                onBackPressed();
                break;
            case R.id.relativeLayoutAddMoneyButton:
                startActivity(new Intent(this, AddMoneyActivity.class).putExtra("wallet_balance", walletBalance));
                break;
            case R.id.relativeLayoutPayMoneyButton:
                // Runtime permission checks exist only from API 23 (M) onward.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkCameraPermission()) {
                        callPayITSendMoneyActivity();
                    } else {
                        // The request is asynchronous, so nothing opens now; a grant resumes the
                        // flow in onRequestPermissionsResult.
                        requestPermission();
                    }
                } else {
                    // Before Android 6.0 the camera is granted at install time.
                    callPayITSendMoneyActivity();
                }
                break;
            case R.id.relativeLayoutAcceptMoneyButton:
                startActivity(new Intent(this, AcceptMoneyActivity.class));
                break;
            case R.id.relativeLayoutHistoryButton:
                Intent intent = new Intent(this, WalletHistory.class);
                startActivity(intent);
                break;
        }
    }

    /********************************************************************************
     * Permission For Camera
     *****************************************************************************/


    private void requestPermission() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.CAMERA},
                PERMISSION_REQUEST_CODE);
    }

    private boolean checkCameraPermission() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // grantResults can be empty if the request is interrupted. Only the first entry is
                // checked because only CAMERA is requested, and a denial opens nothing.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callPayITSendMoneyActivity();
                }
                break;
        }

    }


    /******************************************************************************
     *         // Open Send Money screen
     *****************************************************************************/

    private void callPayITSendMoneyActivity() {
        // Forwards whatever balance was last received.
        Intent intent = new Intent(this, SendMoneyActivity.class).putExtra("wallet_balance", walletBalance);
        startActivity(intent);
    }

    /********************************************************************************
     * Get Wallet Balance API
     *****************************************************************************/

    @Override
    public void onSuccessWalletBalance(WalletBalanceResponse response) {
        try {
            // If getData() returns null, the resulting NullPointerException is caught and logged
            // here, leaving the previous balance and text unchanged.
            walletBalance = response.getData().getBalance();
            // The text is prefixed with a rupee sign, so a balance of "250.00" shows as "₹
            // 250.00".
            textViewWalletAmount.setText("₹ " + response.getData().getBalance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /********************************************************************************
     * Callback Handler
     *****************************************************************************/
    @Override
    public void onTokenChangeError(String errorMessage) {
        // The manager sends a response body with code 400 here, and the activity hands it to the
        // logout handling in BaseActivity.
        onTokenChangeUserLogout();
    }

    @Override
    public void onError(String message) {
        showToast(message);
    }

    @Override
    public void onShowLoader() {
        // The manager shows the loader before the request starts and hides it on both response and
        // failure.
        showLoader();
    }

    @Override
    public void onHideLoader() {
        hideLoader();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
