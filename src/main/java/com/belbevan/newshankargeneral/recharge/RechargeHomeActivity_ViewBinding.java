/*
 * Connects RechargeHomeActivity's annotated fields and click handler to views in a given root. The
 * constructor looks up each id, casts it to the field's type when there is a field, and gives it a
 * debouncing listener that forwards to target.onViewClicked. Every clickable view is also kept in
 * a private field so that unbind can later remove its listener. unbind clears the target's fields
 * and those listeners, and may run only once per binding.
 */
package com.belbevan.newshankargeneral.recharge;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;

public class RechargeHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and checked there, so a second unbind is detected.
   */
  private RechargeHomeActivity target;

  /**
   * Each of these fields keeps one clicked view so unbind can detach its listener. Four of them
   * belong to views that have no field in the activity.
   */
  private View view7f090168;

  private View view7f0901e5;

  private View view7f0901e4;

  private View view7f0900a0;

  private View view7f0900aa;

  private View view7f0900a1;

  private View view7f0900a7;

  private View view7f0900af;

  private View view7f0900ae;

  private View view7f0900a8;

  private View view7f0900a9;

  private View view7f0900ab;

  public RechargeHomeActivity_ViewBinding(RechargeHomeActivity target) {
    // Uses the activity's decor view as the root, so this works only after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeHomeActivity_ViewBinding(final RechargeHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error carrying the given description when the id is not found
    // under the root.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before it is stored in the activity.
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    view7f090168 = view;
    // The debouncing listener drops taps that arrive in quick succession, so a double tap cannot
    // start the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The balance label is only looked up and typed, with no listener, since it is not in the
    // click list.
    target.tvWalletAmount = Utils.findRequiredViewAsType(source, R.id.tvWalletAmount, "field 'tvWalletAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llWalletViewProfile, "field 'llWalletViewProfile' and method 'onViewClicked'");
    target.llWalletViewProfile = Utils.castView(view, R.id.llWalletViewProfile, "field 'llWalletViewProfile'", LinearLayout.class);
    view7f0901e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the balance label, the UPI id text is bound for display only.
    target.tvUpiId = Utils.findRequiredViewAsType(source, R.id.tvUpiId, "field 'tvUpiId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llUPIViewProfile, "field 'llUPIViewProfile' and method 'onViewClicked'");
    target.llUPIViewProfile = Utils.castView(view, R.id.llUPIViewProfile, "field 'llUPIViewProfile'", LinearLayout.class);
    view7f0901e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardDMT, "field 'cardDMT' and method 'onViewClicked'");
    target.cardDMT = Utils.castView(view, R.id.cardDMT, "field 'cardDMT'", CardView.class);
    view7f0900a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardRecharge, "field 'cardRecharge' and method 'onViewClicked'");
    target.cardRecharge = Utils.castView(view, R.id.cardRecharge, "field 'cardRecharge'", CardView.class);
    view7f0900aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardDTHRecharge, "field 'cardDTHRecharge' and method 'onViewClicked'");
    target.cardDTHRecharge = Utils.castView(view, R.id.cardDTHRecharge, "field 'cardDTHRecharge'", CardView.class);
    view7f0900a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardElectricBill, "field 'cardElectricBill' and method 'onViewClicked'");
    target.cardElectricBill = Utils.castView(view, R.id.cardElectricBill, "field 'cardElectricBill'", CardView.class);
    view7f0900a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardWaterBill, "field 'cardWaterBill' and method 'onViewClicked'");
    target.cardWaterBill = Utils.castView(view, R.id.cardWaterBill, "field 'cardWaterBill'", CardView.class);
    view7f0900af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The wallet tile has no activity field; it is looked up only to attach the click listener and
    // is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.cardWallet, "method 'onViewClicked'");
    view7f0900ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardMoneyTransfer, "method 'onViewClicked'");
    view7f0900a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardPutOnSale, "method 'onViewClicked'");
    view7f0900a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardSainik, "method 'onViewClicked'");
    view7f0900ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeHomeActivity target = this.target;
    // A second unbind on the same binding throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the state check above also catches a repeated unbind.
    this.target = null;

    // Nulling the fields releases the activity's hold on the views; a balance reply arriving
    // afterwards makes setText fail, and that failure is caught in onSuccessWalletBalance.
    target.iconBack = null;
    target.tvWalletAmount = null;
    target.llWalletViewProfile = null;
    target.tvUpiId = null;
    target.llUPIViewProfile = null;
    target.cardDMT = null;
    target.cardRecharge = null;
    target.cardDTHRecharge = null;
    target.cardElectricBill = null;
    target.cardWaterBill = null;

    // Removing each listener drops the anonymous class that refers to the target, so the views no
    // longer keep the activity reachable.
    view7f090168.setOnClickListener(null);
    view7f090168 = null;
    view7f0901e5.setOnClickListener(null);
    view7f0901e5 = null;
    view7f0901e4.setOnClickListener(null);
    view7f0901e4 = null;
    view7f0900a0.setOnClickListener(null);
    view7f0900a0 = null;
    view7f0900aa.setOnClickListener(null);
    view7f0900aa = null;
    view7f0900a1.setOnClickListener(null);
    view7f0900a1 = null;
    view7f0900a7.setOnClickListener(null);
    view7f0900a7 = null;
    view7f0900af.setOnClickListener(null);
    view7f0900af = null;
    view7f0900ae.setOnClickListener(null);
    view7f0900ae = null;
    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
    view7f0900a9.setOnClickListener(null);
    view7f0900a9 = null;
    view7f0900ab.setOnClickListener(null);
    view7f0900ab = null;
  }
}
