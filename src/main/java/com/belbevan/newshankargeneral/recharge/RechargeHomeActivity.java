/*
 * Shows the user's wallet balance and a grid of service tiles, and routes each tile tap to another
 * screen, a dialog or a toast. The layout is inflated and its views bound in onCreate, and every
 * bound click lands in onViewClicked, which switches on the view id. Each onResume creates a
 * WalletHomeManager with this activity as both context and callback, then asks for the balance.
 * The manager answers through the callback methods here: loader show and hide, the balance on
 * success, a toast on error, or a logout when the token has changed.
 */
package com.belbevan.newshankargeneral.recharge;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.base.BaseActivity;
import com.belbevan.newshankargeneral.wallet.home.WalletHomeActivity;
import com.belbevan.newshankargeneral.wallet.home.WalletHomeManager;
import com.belbevan.newshankargeneral.wallet.home.model.WalletBalanceResponse;
import com.belbevan.newshankargeneral.wallet.sainik.SainikPurchaseActivity;
import com.belbevan.newshankargeneral.wallet.send_money_to_bank.add_edit_account.AddBankDetailActivity;

public class RechargeHomeActivity extends BaseActivity implements ApiCallBack.WalletHomeCallback {


    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.tvWalletAmount)
    TextView tvWalletAmount;
    @BindView(R.id.llWalletViewProfile)
    LinearLayout llWalletViewProfile;
    @BindView(R.id.tvUpiId)
    TextView tvUpiId;
    @BindView(R.id.llUPIViewProfile)
    LinearLayout llUPIViewProfile;
    @BindView(R.id.cardDMT)
    CardView cardDMT;
    @BindView(R.id.cardRecharge)
    CardView cardRecharge;
    @BindView(R.id.cardDTHRecharge)
    CardView cardDTHRecharge;
    @BindView(R.id.cardElectricBill)
    CardView cardElectricBill;
    @BindView(R.id.cardWaterBill)
    CardView cardWaterBill;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_home);
        // Binding must follow setContentView, because the binder looks the ids up in the window's
        // decor view and fails on any that are not yet present.
        ButterKnife.bind(this);

    }

    /**
     * The id list also holds cardWallet, cardMoneyTransfer, cardPutOnSale and cardSainik, which
     * have no fields here, so the layout must still contain them or binding fails.
     */
    @OnClick({R.id.icon_back, R.id.llWalletViewProfile, R.id.llUPIViewProfile, R.id.cardDMT,
            R.id.cardWallet, R.id.cardMoneyTransfer, R.id.cardPutOnSale, R.id.cardRecharge,
            R.id.cardDTHRecharge, R.id.cardSainik, R.id.cardElectricBill, R.id.cardWaterBill})

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                onBackPressed();
                break;

            // The wallet tile and the wallet profile row open the same wallet screen.
            case R.id.cardWallet:
            case R.id.llWalletViewProfile:
                startActivity(new Intent(this, WalletHomeActivity.class));
                break;

            // Taps on the UPI row are received but trigger nothing.
            case R.id.llUPIViewProfile:
                break;

            // Both the DMT and the money-transfer tiles lead to the bank-account entry screen.
            case R.id.cardDMT:
            case R.id.cardMoneyTransfer:
                startActivity(new Intent(this, AddBankDetailActivity.class));
                break;

            case R.id.cardPutOnSale:
                dialogComingSoon("Put On Sale");
                break;

            case R.id.cardSainik:
                startActivity(new Intent(this, SainikPurchaseActivity.class));
                break;

            // Recharge, DTH, electricity and water tiles each show only a "coming soon" toast.
            case R.id.cardRecharge:
                showToast("coming soon");
                break;

            case R.id.cardDTHRecharge:
                showToast("coming soon");
                break;

            case R.id.cardElectricBill:
                showToast("coming soon");
                break;

            case R.id.cardWaterBill:
                showToast("coming soon");
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // A fresh manager is built on every resume, so the balance is fetched again each time this
        // screen returns to the front, not just once.
        WalletHomeManager mManager = new WalletHomeManager(this, this);
        mManager.callGetWalletBalance();
    }


    @Override
    public void onSuccessWalletBalance(WalletBalanceResponse response) {
        // Any exception while reading the response, such as missing data, is printed and the label
        // keeps its old text. A balance of 250 displays as "₹ 250".
        try {
            tvWalletAmount.setText("₹ " + response.getData().getBalance());


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTokenChangeError(String error) {
        // The error text is ignored; any token change logs the user out.
        onTokenChangeUserLogout();
    }

    @Override
    public void onError(String error) {
        showToast(error);
    }

    @Override
    public void onShowLoader() {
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


    // Full-screen, transparent "coming soon" dialog showing the given header.
    private void dialogComingSoon(String header) {
        // Back press or an outside touch closes the dialog, as well as the close icon.
        Dialog dialog = new Dialog(this);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_coming_soon, null, false);
        // The content must be set on the window before the findViewById calls below, or they would
        // not find the header and close views.
        window.setContentView(contentView);

        // Full-size layout with a transparent background lets the inflated layout cover the screen
        // without the default dialog frame showing.
        window.setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ImageView iv_close = dialog.findViewById(R.id.iv_close);

        TextView tvHeader = dialog.findViewById(R.id.tvHeader);
        tvHeader.setText(header);

        iv_close.setOnClickListener(view -> dialog.dismiss());

        dialog.show();
    }
}
