/*
 * Connects SainikPurchaseActivity's back icon and plan list fields to views in its layout, using
 * the window's decor view as the search root by default. It attaches no click listeners, since the
 * activity sets the back click itself in onCreate. unbind nulls both fields and may run only once.
 */
package com.belbevan.newshankargeneral.wallet.sainik;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;

public class SainikPurchaseActivity_ViewBinding implements Unbinder {
  private SainikPurchaseActivity target;

  public SainikPurchaseActivity_ViewBinding(SainikPurchaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SainikPurchaseActivity_ViewBinding(SainikPurchaseActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.recyclerViewMemberShipPlanList = Utils.findRequiredViewAsType(source, R.id.recyclerViewMemberShipPlanList, "field 'recyclerViewMemberShipPlanList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SainikPurchaseActivity target = this.target;
    // A second call to unbind throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.recyclerViewMemberShipPlanList = null;
  }
}
