/*
 * Connects LoginActivity to its layout by finding the number field and the button, storing them in
 * the activity's fields and routing button clicks to onViewClicked(); unbind() reverses this.
 */
package com.belbevan.newshankargeneral.registration;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view7f090086;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no explicit root, the lookup searches the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.edittextNumber = Utils.findRequiredViewAsType(source, R.id.edittextNumber, "field 'edittextNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.buttonGetotp, "field 'buttonGetotp' and method 'onViewClicked'");
    target.buttonGetotp = Utils.castView(view, R.id.buttonGetotp, "field 'buttonGetotp'", Button.class);
    view7f090086 = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, so a double tap
    // does not send two login requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind() fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edittextNumber = null;
    target.buttonGetotp = null;

    view7f090086.setOnClickListener(null);
    view7f090086 = null;
  }
}
