/*
 * Connects AcceptMoneyActivity's view fields to views found by ID under a root view and routes
 * taps on the back icon to onViewClicked. unbind clears the fields and the listener, and may run
 * only once.
 */
package com.belbevan.newshankargeneral.wallet.accept_money;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;

public class AcceptMoneyActivity_ViewBinding implements Unbinder {
  private AcceptMoneyActivity target;

  private View iconBackView;

  public AcceptMoneyActivity_ViewBinding(AcceptMoneyActivity target) {
    // Uses the window's decor view as root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AcceptMoneyActivity_ViewBinding(final AcceptMoneyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    iconBackView = view;
    // The debouncing listener drops taps that arrive before the main thread runs the reset it
    // posts after a tap, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.textViewUserName = Utils.findRequiredViewAsType(source, R.id.textViewUserName, "field 'textViewUserName'", TextView.class);
    target.imageViewQRCode = Utils.findRequiredViewAsType(source, R.id.imageViewQRCode, "field 'imageViewQRCode'", ImageView.class);
  }

  @Override
  public void unbind() {
    AcceptMoneyActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;
    target.header = null;
    target.textViewUserName = null;
    target.imageViewQRCode = null;

    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
