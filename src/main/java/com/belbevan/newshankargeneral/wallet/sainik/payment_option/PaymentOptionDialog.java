/*
 * A dialog built with the balance text and a listener. onCreate sets the layout, binds the views
 * and shows the balance. A Proceed click closes the dialog, reads the radio group and calls the
 * listener with the mode.
 */
package com.belbevan.newshankargeneral.wallet.sainik.payment_option;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belbevan.newshankargeneral.R;

/**
 * Asks how a membership is paid: shows the wallet balance and a choice of wallet (the default) or
 * online; Proceed closes the dialog and reports "WALLET" or "ONLINE".
 */
public class PaymentOptionDialog extends Dialog {

    @BindView(R.id.textViewWalletBalance)
    TextView textViewWalletBalance;
    @BindView(R.id.radioGroupPaymentOption)
    RadioGroup radioGroupPaymentOption;
    @BindView(R.id.buttonProceed)
    Button buttonProceed;

    private final String walletBalance;
    private final PaymentOptionCallbackListner paymentOptionCallbackListner;

    /**
     * The balance is only displayed, never compared with a price. The listener is called once for
     * each Proceed click.
     */
    public PaymentOptionDialog(Context context, String walletBalance, PaymentOptionCallbackListner paymentOptionCallbackListner) {
        super(context);
        this.walletBalance = walletBalance;
        this.paymentOptionCallbackListner = paymentOptionCallbackListner;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_payment_option);
        // Binding has to follow setContentView, since the views exist only after the layout is
        // set.
        ButterKnife.bind(this);
        textViewWalletBalance.setText("Wallet Balance: ₹ " + walletBalance);
    }

    @OnClick(R.id.buttonProceed)
    public void onViewClicked() {
        dismiss();
        // The dialog is dismissed before the listener runs, so the caller can start the next step
        // while the dialog is already closing. Any checked id other than radioOnline, including
        // none (-1), yields WALLET.
        paymentOptionCallbackListner.onDialogProceedToPayClicked(
                radioGroupPaymentOption.getCheckedRadioButtonId() == R.id.radioOnline ? "ONLINE" : "WALLET");
    }

    /**
     * Implemented by the caller; paymentMode is always one of the two strings that onViewClicked
     * passes.
     */
    public interface PaymentOptionCallbackListner {
        void onDialogProceedToPayClicked(String paymentMode);
    }
}
