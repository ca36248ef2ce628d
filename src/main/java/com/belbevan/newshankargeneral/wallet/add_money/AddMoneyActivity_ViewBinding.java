/*
 * Connects AddMoneyActivity's eight view fields to views found by ID under a root view. The back
 * icon and the four amount buttons each get one debouncing listener that calls onViewClicked with
 * the tapped view. unbind clears every field and listener and throws if called a second time.
 */
package com.belbevan.newshankargeneral.wallet.add_money;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;

public class AddMoneyActivity_ViewBinding implements Unbinder {
  private AddMoneyActivity target;

  /**
   * The clickable views are kept apart from the target's fields so unbind can still remove their
   * listeners after those fields are nulled.
   */
  private View iconBackView;

  private View buttonRs500View;

  private View buttonRs1000View;

  private View buttonRs1500View;

  private View buttonAddNowView;

  public AddMoneyActivity_ViewBinding(AddMoneyActivity target) {
    // Takes the window's decor view as root, which finds views only once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public AddMoneyActivity_ViewBinding(final AddMoneyActivity target, View source) {
    this.target = target;

    View view;
    // A missing ID makes findRequiredView throw with this text naming the field and method;
    // castView throws the same way when the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    iconBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so the switch in onViewClicked can pick the branch by its
        // ID.
        target.onViewClicked(p0);
      }
    });
    // These three views get no listener, so they are looked up and cast in one step.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.textViewTotalAmount = Utils.findRequiredViewAsType(source, R.id.textViewTotalAmount, "field 'textViewTotalAmount'", TextView.class);
    target.editTextAmountInWallet = Utils.findRequiredViewAsType(source, R.id.editTextAmountInWallet, "field 'editTextAmountInWallet'", EditText.class);
    view = Utils.findRequiredView(source, R.id.buttonRs500, "field 'buttonRs500' and method 'onViewClicked'");
    target.buttonRs500 = Utils.castView(view, R.id.buttonRs500, "field 'buttonRs500'", Button.class);
    buttonRs500View = view;
    // Each listener ignores taps that arrive before the main thread runs the reset it posts after
    // a tap, so a double tap on an amount button sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonRs1000, "field 'buttonRs1000' and method 'onViewClicked'");
    target.buttonRs1000 = Utils.castView(view, R.id.buttonRs1000, "field 'buttonRs1000'", Button.class);
    buttonRs1000View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonRs1500, "field 'buttonRs1500' and method 'onViewClicked'");
    target.buttonRs1500 = Utils.castView(view, R.id.buttonRs1500, "field 'buttonRs1500'", Button.class);
    buttonRs1500View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonAddNow, "field 'buttonAddNow' and method 'onViewClicked'");
    target.buttonAddNow = Utils.castView(view, R.id.buttonAddNow, "field 'buttonAddNow'", Button.class);
    buttonAddNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddMoneyActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;
    target.header = null;
    target.textViewTotalAmount = null;
    target.editTextAmountInWallet = null;
    target.buttonRs500 = null;
    target.buttonRs1000 = null;
    target.buttonRs1500 = null;
    target.buttonAddNow = null;

    // Listeners are removed from the stored views, which are still held here even though the
    // target's fields were just cleared.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    buttonRs500View.setOnClickListener(null);
    buttonRs500View = null;
    buttonRs1000View.setOnClickListener(null);
    buttonRs1000View = null;
    buttonRs1500View.setOnClickListener(null);
    buttonRs1500View = null;
    buttonAddNowView.setOnClickListener(null);
    buttonAddNowView = null;
  }
}
