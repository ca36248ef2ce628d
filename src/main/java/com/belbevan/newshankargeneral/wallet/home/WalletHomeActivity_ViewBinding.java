/*
 * Connects WalletHomeActivity's view fields to views in its layout and sends clicks on the back
 * icon and the four action buttons to onViewClicked. The constructor looks up each view by id,
 * casts it to the field's type and stores it in the activity. For each clickable view it also
 * keeps its own reference, so that unbind can detach the listener after the activity's fields are
 * cleared. unbind is a one-time teardown that nulls both sets of references.
 */
package com.belbevan.newshankargeneral.wallet.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;

public class WalletHomeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here means the bindings are already gone.
   */
  private WalletHomeActivity target;

  /**
   * Keeps the back icon separately from the activity field, so its listener can still be removed
   * in unbind.
   */
  private View view7f0a00a2;

  /**
   * These four fields do the same for the pay, accept, add and history buttons, in that order of
   * declaration.
   */
  private View view7f0a03f7;

  private View view7f0a03e6;

  private View view7f0a03e7;

  private View view7f0a03ec;

  public WalletHomeActivity_ViewBinding(WalletHomeActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public WalletHomeActivity_ViewBinding(final WalletHomeActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception raised when the id is missing or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    view7f0a00a2 = view;
    // The debouncing listener drops repeated clicks arriving in quick succession, so a double tap
    // does not start a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The amount text and the banner take no clicks, so only the activity fields hold them.
    target.textViewWalletAmount = Utils.findRequiredViewAsType(source, R.id.textViewWalletAmount, "field 'textViewWalletAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relativeLayoutPayMoneyButton, "field 'relativeLayoutPayMoneyButton' and method 'onViewClicked'");
    target.relativeLayoutPayMoneyButton = Utils.castView(view, R.id.relativeLayoutPayMoneyButton, "field 'relativeLayoutPayMoneyButton'", RelativeLayout.class);
    view7f0a03f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayoutAcceptMoneyButton, "field 'relativeLayoutAcceptMoneyButton' and method 'onViewClicked'");
    target.relativeLayoutAcceptMoneyButton = Utils.castView(view, R.id.relativeLayoutAcceptMoneyButton, "field 'relativeLayoutAcceptMoneyButton'", RelativeLayout.class);
    view7f0a03e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayoutAddMoneyButton, "field 'relativeLayoutAddMoneyButton' and method 'onViewClicked'");
    target.relativeLayoutAddMoneyButton = Utils.castView(view, R.id.relativeLayoutAddMoneyButton, "field 'relativeLayoutAddMoneyButton'", RelativeLayout.class);
    view7f0a03e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayoutHistoryButton, "field 'relativeLayoutHistoryButton' and method 'onViewClicked'");
    target.relativeLayoutHistoryButton = Utils.castView(view, R.id.relativeLayoutHistoryButton, "field 'relativeLayoutHistoryButton'", RelativeLayout.class);
    view7f0a03ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageViewBanner = Utils.findRequiredViewAsType(source, R.id.imageViewBanner, "field 'imageViewBanner'", ImageView.class);
  }

  @Override
  public void unbind() {
    WalletHomeActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views; any later code in the activity that touches these
    // fields meets null.
    target.iconBack = null;
    target.textViewWalletAmount = null;
    target.relativeLayoutPayMoneyButton = null;
    target.relativeLayoutAcceptMoneyButton = null;
    target.relativeLayoutAddMoneyButton = null;
    target.relativeLayoutHistoryButton = null;
    target.imageViewBanner = null;

    // Uses the separately kept references, because the activity fields were just set to null.
    view7f0a00a2.setOnClickListener(null);
    view7f0a00a2 = null;
    view7f0a03f7.setOnClickListener(null);
    view7f0a03f7 = null;
    view7f0a03e6.setOnClickListener(null);
    view7f0a03e6 = null;
    view7f0a03e7.setOnClickListener(null);
    view7f0a03e7 = null;
    view7f0a03ec.setOnClickListener(null);
    view7f0a03ec = null;
  }
}
