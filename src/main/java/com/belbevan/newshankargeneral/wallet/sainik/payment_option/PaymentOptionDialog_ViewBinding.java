/*
 * Finds the dialog's three views by id, stores them in its fields and routes Proceed taps to
 * onViewClicked through a debouncing listener. unbind undoes all of this and may run only once.
 */
package com.belbevan.newshankargeneral.wallet.sainik.payment_option;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;

/**
 * Binds PaymentOptionDialog's views and sends Proceed to onViewClicked.
 */
public class PaymentOptionDialog_ViewBinding implements Unbinder {
  private PaymentOptionDialog target;

  private View buttonProceedView;

  public PaymentOptionDialog_ViewBinding(PaymentOptionDialog target) {
    // Views are searched under the window's decor view, so the dialog's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentOptionDialog_ViewBinding(final PaymentOptionDialog target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing or the view has another type, and the message
    // names the field.
    target.textViewWalletBalance = Utils.findRequiredViewAsType(source, R.id.textViewWalletBalance, "field 'textViewWalletBalance'", TextView.class);
    target.radioGroupPaymentOption = Utils.findRequiredViewAsType(source, R.id.radioGroupPaymentOption, "field 'radioGroupPaymentOption'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.buttonProceed, "field 'buttonProceed' and method 'onViewClicked'");
    target.buttonProceed = Utils.castView(view, R.id.buttonProceed, "field 'buttonProceed'", Button.class);
    // The button is kept so that unbind can detach its listener later.
    buttonProceedView = view;
    // DebouncingOnClickListener ignores further taps until the main thread has handled the first,
    // so a quick double tap reports only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentOptionDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewWalletBalance = null;
    target.radioGroupPaymentOption = null;
    target.buttonProceed = null;

    // Removing the listener drops its reference to the dialog.
    buttonProceedView.setOnClickListener(null);
    buttonProceedView = null;
  }
}
