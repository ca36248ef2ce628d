/*
 * Shows the add-money success screen with the amount and the current device time. The amount comes
 * from the launching intent's "amount" extra and is prefixed with the Indian rupee sign. The time
 * is formatted with DATE_FORMAT. The OK area, wired to onViewClicked by the binding class, closes
 * the screen.
 */
package com.belbevan.newshankargeneral.wallet.add_money.success_failure;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belbevan.newshankargeneral.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WalletAddMoneySuccess extends AppCompatActivity {

    /**
     * Gives a two-digit day, abbreviated month name, four-digit year and 24-hour time; the month
     * name follows the device's default locale.
     */
    public static final String DATE_FORMAT = "dd-MMM-yyyy HH:mm:ss";
    @BindView(R.id.textViewTransactionId)
    TextView textViewTransactionId;
    @BindView(R.id.textViewAmount)
    TextView textViewAmount;
    @BindView(R.id.textViewDate)
    TextView textViewDate;
    @BindView(R.id.relativeLayoutOkButton)
    RelativeLayout relativeLayoutOkButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_add_money_success);
        ButterKnife.bind(this);

        // A missing "amount" extra shows the text "null" after the symbol rather than throwing.
        // Any exception in this block is only printed, which leaves the date field unset.
        try{
            // Set Amount
            textViewAmount.setText("\u20B9 "+getIntent().getStringExtra("amount"));
            // Set Date Now
            Date date = Calendar.getInstance().getTime();
            SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
            String strDate = sdf.format(date);
            textViewDate.setText(strDate);
        }catch (Exception e){
            e.printStackTrace();
        }



    }

    /**
     * Called by the binding class's debounced click listener, not by a listener set in onCreate.
     */
    @OnClick(R.id.relativeLayoutOkButton)
    public void onViewClicked() {
        onBackPressed();
    }
}
