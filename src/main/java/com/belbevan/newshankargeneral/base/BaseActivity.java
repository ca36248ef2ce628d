/*
 * Holds the shared screen helpers: a short toast, one lazily created progress dialog that cannot
 * be cancelled and is reused across requests, and the logout path. Subclasses forward their
 * callbacks' onShowLoader, onHideLoader and onError to these.
 */
package com.belbevan.newshankargeneral.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.belbevan.newshankargeneral.registration.LoginActivity;
import com.belbevan.newshankargeneral.utility.AppSession;

/**
 * Base of the app's screens: toasts, one progress dialog and the logout that a rejected token
 * leads to. Fragments reach these through a cast to their activity, so they are public.
 */
public class BaseActivity extends AppCompatActivity {

    private ProgressDialog progressDialog;

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showLoader() {
        // No dialog is shown on a screen that is already closing.
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
        }
        // Repeated calls reuse the one dialog, so with overlapping requests the first hideLoader
        // closes it for all of them.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hideLoader() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Clears the stored session and opens the login screen as a new task.
     */
    public void onTokenChangeUserLogout() {
        hideLoader();
        AppSession.getInstance(this).clear();
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK removes every screen in the task, so back cannot return to a
        // screen that relied on the cleared session.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Dismisses the dialog before the window goes, so one still showing is not left behind.
        hideLoader();
        super.onDestroy();
    }
}
