/*
 * Looks up the success screen's labels and home button in the activity window, stores them in its
 * fields, and routes clicks on the button to onViewClicked. unbind reverses all of this. The
 * button view is kept in its own field so its listener can still be removed after the target's
 * fields are cleared.
 */
package com.belbevan.newshankargeneral.wallet.sainik.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;

public class AntivirusPurchaseSuccessActivity_ViewBinding implements Unbinder {
  private AntivirusPurchaseSuccessActivity target;

  private View buttonGotoHomeView;

  public AntivirusPurchaseSuccessActivity_ViewBinding(AntivirusPurchaseSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AntivirusPurchaseSuccessActivity_ViewBinding(final AntivirusPurchaseSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.textViewFullName = Utils.findRequiredViewAsType(source, R.id.textViewFullName, "field 'textViewFullName'", TextView.class);
    target.textViewMemberShipCode = Utils.findRequiredViewAsType(source, R.id.textViewMemberShipCode, "field 'textViewMemberShipCode'", TextView.class);
    target.textViewAlternateMobileNumber = Utils.findRequiredViewAsType(source, R.id.textViewAlternateMobileNumber, "field 'textViewAlternateMobileNumber'", TextView.class);
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.textViewDate, "field 'textViewDate'", TextView.class);
    target.textViewStatus = Utils.findRequiredViewAsType(source, R.id.textViewStatus, "field 'textViewStatus'", TextView.class);
    target.textViewAmount = Utils.findRequiredViewAsType(source, R.id.textViewAmount, "field 'textViewAmount'", TextView.class);
    // The button is found as a plain View first because it serves both the field and the click
    // listener. castView then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.buttonGotoHome, "field 'buttonGotoHome' and method 'onViewClicked'");
    target.buttonGotoHome = Utils.castView(view, R.id.buttonGotoHome, "field 'buttonGotoHome'", Button.class);
    buttonGotoHomeView = view;
    // The debouncing listener ignores a second click that arrives together with the first, so a
    // double tap starts HomeActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AntivirusPurchaseSuccessActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewFullName = null;
    target.textViewMemberShipCode = null;
    target.textViewAlternateMobileNumber = null;
    target.textViewDate = null;
    target.textViewStatus = null;
    target.textViewAmount = null;
    target.buttonGotoHome = null;

    // Removing the listener drops its reference to the activity along with the view reference.
    buttonGotoHomeView.setOnClickListener(null);
    buttonGotoHomeView = null;
  }
}
