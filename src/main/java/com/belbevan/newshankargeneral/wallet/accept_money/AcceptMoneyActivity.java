/*
 * Shows the signed-in user's first name and a QR code image fetched from the server. onCreate
 * binds the views, then hands this activity to AcceptMoneyManager as both context and callback and
 * starts the request. The manager reports back through the loader, success and error methods
 * below, and the success method loads the returned image into the view with Glide.
 */
package com.belbevan.newshankargeneral.wallet.accept_money;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.base.BaseActivity;
import com.belbevan.newshankargeneral.utility.AppSession;
import com.belbevan.newshankargeneral.wallet.accept_money.model.GetQRCodeResponse;

public class AcceptMoneyActivity extends BaseActivity implements ApiCallBack.AcceptMoneyCallback {
    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.textViewUserName)
    TextView textViewUserName;
    @BindView(R.id.imageViewQRCode)
    ImageView imageViewQRCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accept_money);

        // Binding must follow setContentView, since the views are looked up in the content just
        // set.
        ButterKnife.bind(this);
        AcceptMoneyManager acceptMoneyManager = new AcceptMoneyManager(this, this);
        acceptMoneyManager.callGetQRCodeApi();
        // The name is set while the QR request is still in flight; it does not wait for the reply.
        textViewUserName.setText(AppSession.getInstance(this).getUser().getFirstName());
    }

    @OnClick(R.id.icon_back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onSuccessGetQRCode(GetQRCodeResponse getQRCodeResponse) {
        // Glide.with(this) ties the image load to this activity's lifecycle, and refuses a
        // destroyed one, as when Back came before the reply.
        if (isDestroyed()) {
            return;
        }
        Glide.with(this).load(getQRCodeResponse.getData().getQrcode()).into(imageViewQRCode);
    }

    @Override
    public void onTokenChangeError(String message) {
        // The message is not shown; control passes to the inherited onTokenChangeUserLogout.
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
