/*
 * Collects a mobile number, checks it locally and sends it with the login request; on success it
 * opens VerifyActivity with that number. A button click runs validate() and then callLoginApi().
 * The activity is passed to LoginManager and implements ApiCallBack.LoginCallback, whose methods
 * here show toasts, toggle the loader or move on.
 */
package com.belbevan.newshankargeneral.registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.API.CommonResponseModel;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.base.BaseActivity;
import com.belbevan.newshankargeneral.registration.manager.LoginManager;
import com.belbevan.newshankargeneral.registration.model.LoginParameter;

public class LoginActivity extends BaseActivity implements ApiCallBack.LoginCallback {

    @BindView(R.id.edittextNumber)
     EditText edittextNumber;
     @BindView(R.id.buttonGetotp)
     Button buttonGetotp;

     @Override
     protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          setContentView(R.layout.activity_login);
          // Pan mode shifts the window instead of resizing it, so the focused number field stays
          // visible above the keyboard.
          getWindow().setSoftInputMode(
                  WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
          // Binding must follow setContentView because the views it looks up belong to that
          // layout; edittextNumber and buttonGetotp are null until it runs.
          ButterKnife.bind(this);
     }

     @OnClick(R.id.buttonGetotp)
     public void onViewClicked() {

          if (validate()) {
               callLoginApi();
          }
     }

     private void callLoginApi() {
          LoginParameter loginParameter = new LoginParameter();
          loginParameter.setPhone(edittextNumber.getText().toString().trim());
          LoginManager loginManager = new LoginManager(this, this);
          loginManager.callLoginApi(loginParameter);
     }

     private boolean validate() {
          String number = edittextNumber.getText().toString().trim();
          // Checks run on the trimmed text: blank input gets one message and anything shorter than
          // 10 characters gets another, so " 98765 " (length 5) is rejected while 10 or more
          // characters pass.
          if (number.length() == 0) {
               showToast("Enter mobile number");
               return false;
          } else if (number.length() < 10) {
               showToast("Enter valid mobile number");
               return false;
          }
          return true;
     }

     @Override
     public void onSuccessLogin(CommonResponseModel loginResponseModel) {
          // The number is read again from the field rather than from the response, and passed
          // under the "mobile" key that VerifyActivity reads.
          startActivity(new Intent(LoginActivity.this,VerifyActivity.class)
                  .putExtra("mobile",edittextNumber.getText().toString().trim()));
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
