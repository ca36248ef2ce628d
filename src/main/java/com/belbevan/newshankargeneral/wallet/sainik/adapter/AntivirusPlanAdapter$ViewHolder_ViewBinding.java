/*
 * Binds one plan row's views to the fields of an AntivirusPlanAdapter.ViewHolder and connects the
 * buy-now area's click to the holder's onViewClicked. The constructor looks up each required id in
 * the row's root view and stores the results in the holder. unbind clears those fields and the
 * click listener, and it may run only once for each binding.
 */
package com.belbevan.newshankargeneral.wallet.sainik.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;

public class AntivirusPlanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AntivirusPlanAdapter.ViewHolder target;

  /**
   * Held apart from the holder's field so that unbind can still reach the view and detach its
   * listener.
   */
  private View antiPlanBuyNowView;

  @UiThread
  public AntivirusPlanAdapter$ViewHolder_ViewBinding(AntivirusPlanAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.txtAntiPlanTitle = Utils.findRequiredViewAsType(source, R.id.txtAntiPlanTitle, "field 'txtAntiPlanTitle'", TextView.class);
    target.txtAntiPlanDuration = Utils.findRequiredViewAsType(source, R.id.txtAntiPlanDuration, "field 'txtAntiPlanDuration'", TextView.class);
    target.txtAntiPlanMRP = Utils.findRequiredViewAsType(source, R.id.txtAntiPlanMRP, "field 'txtAntiPlanMRP'", TextView.class);
    target.txtAntiPlanSellingPrice = Utils.findRequiredViewAsType(source, R.id.txtAntiPlanSellingPrice, "field 'txtAntiPlanSellingPrice'", TextView.class);
    // findRequiredView throws, quoting this description, if the id is missing from the row layout.
    // castView then checks that the view is a LinearLayout before it is stored.
    view = Utils.findRequiredView(source, R.id.antiPlanBuyNow, "field 'antiPlanBuyNow' and method 'onViewClicked'");
    target.antiPlanBuyNow = Utils.castView(view, R.id.antiPlanBuyNow, "field 'antiPlanBuyNow'", LinearLayout.class);
    antiPlanBuyNowView = view;
    // The debouncing listener ignores a repeat click that arrives before the first one is handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AntivirusPlanAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAntiPlanTitle = null;
    target.txtAntiPlanDuration = null;
    target.txtAntiPlanMRP = null;
    target.txtAntiPlanSellingPrice = null;
    target.antiPlanBuyNow = null;

    // Removing the listener drops the anonymous listener's reference to the holder it captured.
    antiPlanBuyNowView.setOnClickListener(null);
    antiPlanBuyNowView = null;
  }
}
