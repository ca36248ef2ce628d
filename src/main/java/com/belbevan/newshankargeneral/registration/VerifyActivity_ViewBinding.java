/*
 * Connects VerifyActivity to its layout by looking up the four code boxes, the countdown text, the
 * button, the resend text and its row, and storing them in the activity's fields. Clicks on both
 * the button and the resend text go to onViewClicked(View). unbind() clears every field and both
 * click listeners, and may run only once.
 */
package com.belbevan.newshankargeneral.registration;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;

public class VerifyActivity_ViewBinding implements Unbinder {
  private VerifyActivity target;

  private View view7f090086;

  private View view7f090313;

  public VerifyActivity_ViewBinding(VerifyActivity target) {
    // The one-argument form searches from the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public VerifyActivity_ViewBinding(final VerifyActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the layout lacks that id or the
    // view has the wrong type.
    target.edittext1 = Utils.findRequiredViewAsType(source, R.id.edittext1, "field 'edittext1'", EditText.class);
    target.edittext2 = Utils.findRequiredViewAsType(source, R.id.edittext2, "field 'edittext2'", EditText.class);
    target.edittext3 = Utils.findRequiredViewAsType(source, R.id.edittext3, "field 'edittext3'", EditText.class);
    target.edittext4 = Utils.findRequiredViewAsType(source, R.id.edittext4, "field 'edittext4'", EditText.class);
    target.textViewAutoTime = Utils.findRequiredViewAsType(source, R.id.textViewAutoTime, "field 'textViewAutoTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buttonGetotp, "field 'buttonGetotp' and method 'onViewClicked'");
    target.buttonGetotp = Utils.castView(view, R.id.buttonGetotp, "field 'buttonGetotp'", Button.class);
    view7f090086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textResend, "field 'textResend' and method 'onViewClicked'");
    target.textResend = Utils.castView(view, R.id.textResend, "field 'textResend'", TextView.class);
    // Clickable views are kept in their own fields so that unbind() can detach their listeners
    // later.
    view7f090313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutResend = Utils.findRequiredViewAsType(source, R.id.layoutResend, "field 'layoutResend'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VerifyActivity target = this.target;
    // Clearing target first makes a repeated unbind() fail here rather than null the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edittext1 = null;
    target.edittext2 = null;
    target.edittext3 = null;
    target.edittext4 = null;
    target.textViewAutoTime = null;
    target.buttonGetotp = null;
    target.textResend = null;
    target.layoutResend = null;

    view7f090086.setOnClickListener(null);
    view7f090086 = null;
    view7f090313.setOnClickListener(null);
    view7f090313 = null;
  }
}
