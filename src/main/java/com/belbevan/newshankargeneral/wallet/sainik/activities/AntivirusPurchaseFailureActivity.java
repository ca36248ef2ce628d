/*
 * Shows the failed-purchase screen, whose retry button only closes this activity. The payment web
 * view finishes itself before starting this screen, so closing it returns to whatever was below
 * the web view.
 */
package com.belbevan.newshankargeneral.wallet.sainik.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbevan.newshankargeneral.R;

public class AntivirusPurchaseFailureActivity extends AppCompatActivity {


    @BindView(R.id.buttonRetry)
    Button buttonRetry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_antivirus_purchase_failure);
        // Binding has to follow setContentView because it looks the button up in the inflated
        // layout.
        ButterKnife.bind(this);

        buttonRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
    }
}
