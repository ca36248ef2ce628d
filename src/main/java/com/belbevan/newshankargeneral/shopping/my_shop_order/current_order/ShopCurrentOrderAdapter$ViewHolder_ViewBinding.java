/*
 * Connects one order row's views to the adapter's ViewHolder fields and sends taps on the edit,
 * cancel and detail areas to onViewClicked; unbind later undoes both. The constructor looks up
 * each id in the row view and stops with an error if a view is missing or has another type. It
 * keeps the three clickable views in fields so unbind can detach their listeners. unbind may run
 * only once: the first call clears target, so a second call throws IllegalStateException.
 */
package com.belbevan.newshankargeneral.shopping.my_shop_order.current_order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;

public class ShopCurrentOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; its null state is what marks the bindings
   * as cleared.
   */
  private ShopCurrentOrderAdapter.ViewHolder target;

  /**
   * Kept only so unbind can remove the edit area's click listener.
   */
  private View view7f0901b7;

  /**
   * Kept only so unbind can remove the cancel area's click listener.
   */
  private View view7f0901ad;

  /**
   * Kept only so unbind can remove the order detail card's click listener.
   */
  private View view7f0901b9;

  @UiThread
  public ShopCurrentOrderAdapter$ViewHolder_ViewBinding(
      final ShopCurrentOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class; the quoted text names the field in that error.
    target.itemCategorieImage = Utils.findRequiredViewAsType(source, R.id.itemCategorieImage, "field 'itemCategorieImage'", ImageView.class);
    target.textViewCategories = Utils.findRequiredViewAsType(source, R.id.textViewCategories, "field 'textViewCategories'", TextView.class);
    target.texCount = Utils.findRequiredViewAsType(source, R.id.texCount, "field 'texCount'", TextView.class);
    target.textViewOrderId = Utils.findRequiredViewAsType(source, R.id.textViewOrderId, "field 'textViewOrderId'", TextView.class);
    target.textViewOrderDate = Utils.findRequiredViewAsType(source, R.id.textViewOrderDate, "field 'textViewOrderDate'", TextView.class);
    target.textViewDeleiverdDate = Utils.findRequiredViewAsType(source, R.id.textViewDeleiverdDate, "field 'textViewDeleiverdDate'", TextView.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.textStatus, "field 'textStatus'", TextView.class);
    // The lookup and the cast are separate steps because the same view is needed both for the
    // field and for attaching the click listener.
    view = Utils.findRequiredView(source, R.id.layoutEdit, "field 'layoutEdit' and method 'onViewClicked'");
    target.layoutEdit = Utils.castView(view, R.id.layoutEdit, "field 'layoutEdit'", LinearLayout.class);
    view7f0901b7 = view;
    // All three areas share one handler, which tells them apart by view id; the debouncing
    // listener filters out rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutCancleOrder, "field 'layoutCancleOrder' and method 'onViewClicked'");
    target.layoutCancleOrder = Utils.castView(view, R.id.layoutCancleOrder, "field 'layoutCancleOrder'", LinearLayout.class);
    view7f0901ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutOrderDetail, "field 'layoutOrderDetail' and method 'onViewClicked'");
    target.layoutOrderDetail = Utils.castView(view, R.id.layoutOrderDetail, "field 'layoutOrderDetail'", CardView.class);
    view7f0901b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCurrentOrderAdapter.ViewHolder target = this.target;
    // A second call fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCategorieImage = null;
    target.textViewCategories = null;
    target.texCount = null;
    target.textViewOrderId = null;
    target.textViewOrderDate = null;
    target.textViewDeleiverdDate = null;
    target.textStatus = null;
    target.layoutEdit = null;
    target.layoutCancleOrder = null;
    target.layoutOrderDetail = null;

    // Removing the listeners means the row views no longer hold a reference to the old target
    // through their anonymous listeners.
    view7f0901b7.setOnClickListener(null);
    view7f0901b7 = null;
    view7f0901ad.setOnClickListener(null);
    view7f0901ad = null;
    view7f0901b9.setOnClickListener(null);
    view7f0901b9 = null;
  }
}
