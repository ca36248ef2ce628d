/*
 * Takes the code for the mobile number passed in as the "mobile" extra, lets the user resend it
 * after a countdown, and on a successful check stores the user in AppSession and opens
 * HomeActivity as a fresh task. Four single-box fields, linked by GenericTextWatcher focus
 * hopping, form one code string, and buttonGetotp sends it with the FCM token fetched at start-up.
 * The handler, runnable and counter fields are shared by the countdown, by the resend success path
 * that restarts it and by onDestroy, which cancels it. The activity is the callback for both the
 * login (resend) manager and the verify manager.
 */
package com.belbevan.newshankargeneral.registration;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.API.CommonResponseModel;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.base.BaseActivity;
import com.belbevan.newshankargeneral.grocery.home.HomeActivity;
import com.belbevan.newshankargeneral.registration.manager.LoginManager;
import com.belbevan.newshankargeneral.registration.manager.VerifyLoginManager;
import com.belbevan.newshankargeneral.registration.model.LoginParameter;
import com.belbevan.newshankargeneral.registration.model.LoginVerifyParameter;
import com.belbevan.newshankargeneral.registration.model.LoginVerifyResponse;
import com.belbevan.newshankargeneral.utility.AppSession;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.atomic.AtomicInteger;

public class VerifyActivity extends BaseActivity implements ApiCallBack.LoginCallback, ApiCallBack.VerifyLoginCallback {

    @BindView(R.id.edittext1)
    EditText edittext1;
    @BindView(R.id.edittext2)
    EditText edittext2;
    @BindView(R.id.edittext3)
    EditText edittext3;
    @BindView(R.id.edittext4)
    EditText edittext4;
    @BindView(R.id.textViewAutoTime)
    TextView textViewAutoTime;
    @BindView(R.id.buttonGetotp)
    Button buttonGetotp;
    @BindView(R.id.textResend)
    TextView textResend;
    @BindView(R.id.layoutResend)
    LinearLayout layoutResend;

    /**
     * Holds the number from the "mobile" extra; it is sent on both verify and resend.
     */
    private String mobileNumber = "";

    /**
     * Seconds left in the countdown; a fresh 60 replaces it each time the timer restarts.
     */
    private AtomicInteger atomicInteger;
    private Handler handler;
    private Runnable runnableCounter;

    /**
     * getDeviceToken() fills this asynchronously, so a verify sent before that callback runs
     * carries this initial value.
     */
    private String token = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify);
        ButterKnife.bind(this);
        ButterKnife.bind(this);
        // Started first so the token request runs while the user types the code.
        getDeviceToken();
        try {
            mobileNumber = getIntent().getStringExtra("mobile");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Each watcher is told which box it serves, so afterTextChanged can pick the neighbour to
        // focus.
        edittext1.addTextChangedListener(new GenericTextWatcher(edittext1));
        edittext2.addTextChangedListener(new GenericTextWatcher(edittext2));
        edittext3.addTextChangedListener(new GenericTextWatcher(edittext3));
        edittext4.addTextChangedListener(new GenericTextWatcher(edittext4));

        atomicInteger = new AtomicInteger(60);
        textViewAutoTime.setVisibility(View.VISIBLE);
        start60SecondsTimer();
    }

    // Counts down once per second; when it runs out, the resend option is shown.
    private void start60SecondsTimer() {
        // A new Handler is made on each start and bound to the calling thread's looper; the field
        // then points at the latest one for onDestroy.
        handler = new Handler();
        runnableCounter = new Runnable() {
            public void run() {
                textViewAutoTime.setText("Your will receive OTP in " + Integer.toString(atomicInteger.get()) + " Seconds");
                // getAndDecrement returns the value before lowering it, so the text shows 60 down
                // to 0. At 1 it reposts and leaves 0; the next run shows 0, sees 0 and switches to
                // the resend layout instead, about 61 seconds after the start.
                if (atomicInteger.getAndDecrement() >= 1)
                    handler.postDelayed(this, 1000);
                else {

                    layoutResend.setVisibility(View.VISIBLE);
                    textViewAutoTime.setVisibility(View.GONE);

                    if (handler != null)

                        handler.removeCallbacks(runnableCounter);
                }
            }
        };

        handler.postDelayed(runnableCounter, 1000);
    }

    @OnClick({R.id.buttonGetotp, R.id.textResend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buttonGetotp:

                // Only a fully filled set of boxes is sent; any empty box shows the toast instead.
                if (validate()) {
                    callVerifyLoginApi();
                } else {
                    showToast("Enter OTP first");
                }

                break;
            case R.id.textResend:

                // Resend reuses the login request with the stored number, and its success restarts
                // the countdown in onSuccessLogin.
                callLoginApi();

                break;
        }
    }

    private void callVerifyLoginApi() {
        // The code is the four boxes joined in order, so "1", "2", "3" and "4" give "1234".
        String otp = edittext1.getText().toString().trim()
                + edittext2.getText().toString().trim()
                + edittext3.getText().toString().trim()
                + edittext4.getText().toString().trim();
        LoginVerifyParameter loginVerifyParameter = new LoginVerifyParameter();
        loginVerifyParameter.setDeviceType("android");
        loginVerifyParameter.setFcmToken(token);
        loginVerifyParameter.setOtp(otp);
        loginVerifyParameter.setPhone(mobileNumber);
        VerifyLoginManager verifyLoginManager = new VerifyLoginManager(this, this);
        verifyLoginManager.callVerifyLoginApi(loginVerifyParameter);
    }

    private void callLoginApi() {
        LoginParameter loginParameter = new LoginParameter();
        loginParameter.setPhone(mobileNumber);
        LoginManager loginManager = new LoginManager(this, this);
        loginManager.callLoginApi(loginParameter);
    }

    private boolean validate() {
        // Checks only that each box is non-empty, starting from the first; the content itself is
        // not inspected.
        if (edittext1.getText().length() == 0) {
            return false;
        } else if (edittext2.getText().length() == 0) {
            return false;
        } else if (edittext3.getText().length() == 0) {
            return false;
        } else if (edittext4.getText().length() == 0) {
            return false;
        }
        return true;
    }

    @Override
    public void onSuccessLogin(CommonResponseModel loginResponseModel) {

        // Here a login success means a resend went through: the resend row is hidden again and a
        // new 60-second countdown starts, as in onCreate.
        layoutResend.setVisibility(View.GONE);
        textViewAutoTime.setVisibility(View.VISIBLE);
        atomicInteger = new AtomicInteger(60);
        start60SecondsTimer();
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


    public class GenericTextWatcher implements TextWatcher {

        private View view;

        public GenericTextWatcher(View view) {
            this.view = view;
        }

        public void afterTextChanged(Editable editable) {
            String text = editable.toString();
            switch (view.getId()) {

                // One character moves focus forward and an emptied box moves it back, so typing
                // walks from box 1 to box 4 and deleting walks back. The first box has no backward
                // step and the last has no forward one.
                case R.id.edittext1:
                    if (text.length() == 1)
                        edittext2.requestFocus();
                    break;
                case R.id.edittext2:
                    if (text.length() == 1)
                        edittext3.requestFocus();
                    else if (text.length() == 0)
                        edittext1.requestFocus();
                    break;
                case R.id.edittext3:
                    if (text.length() == 1)
                        edittext4.requestFocus();
                    else if (text.length() == 0)
                        edittext2.requestFocus();
                    break;
                case R.id.edittext4:
                    if (text.length() == 0)
                        edittext3.requestFocus();
                    break;
            }
        }

        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    @Override
    public void onSuccessVerifyLogin(LoginVerifyResponse loginVerifyResponse) {

        // Without data nothing is stored and the screen stays open.
        if (loginVerifyResponse.getData() != null) {

            // The session is written before HomeActivity starts, and the flags clear the task so
            // Back does not return to the login screens.
            AppSession.getInstance(this).setValue("latitude", "");
            AppSession.getInstance(this).setValue("longitude", "");
            AppSession.getInstance(this).setBoolean("isUserLogin", true);
            AppSession.getInstance(this).putObject("user", loginVerifyResponse.getData());
            Intent intent = new Intent(this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending tick so the runnable does not touch views after the activity is
        // gone.
        if (handler != null)
            handler.removeCallbacks(runnableCounter);
    }

    public void getDeviceToken() {

        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        // On failure the warning is logged and token keeps its previous value.
                        if (!task.isSuccessful()) {
                            Log.w("FCM_ERROR", "Fetching FCM registration token failed", task.getException());
                            return;
                        }

                        // Get new FCM registration token
                        token = task.getResult();

                    }
                });
    }
}
