/*
 * Connects one CurrentOrderAdapter.ViewHolder to its order row. The constructor finds seven
 * display views and three clickable layouts by id and assigns all ten to the holder's fields. Each
 * clickable layout gets a debouncing listener that passes the tapped view to onViewClicked, where
 * a switch on the view id decides between edit, cancel and opening the detail. unbind nulls the
 * holder's fields first and then removes the three listeners through the views saved here. It
 * throws if run twice.
 */
package com.belbevan.newshankargeneral.grocery.myorder.current_order;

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

/**
 * Binds the views of one order row and sends its three taps to onViewClicked.
 */
public class CurrentOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null is what makes a second unbind throw.
   */
  private CurrentOrderAdapter.ViewHolder target;

  /**
   * This field and the two below hold layoutEdit, layoutCancleOrder and layoutOrderDetail in that
   * order, so unbind can detach their listeners after the holder's fields are nulled.
   */
  private View view7f0901b7;

  private View view7f0901ad;

  private View view7f0901b9;

  /**
   * Runs on the main thread because it reads and changes views.
   */
  @UiThread
  public CurrentOrderAdapter$ViewHolder_ViewBinding(
      final CurrentOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name if the row lacks the id or the view has a
    // different type.
    target.itemCategorieImage = Utils.findRequiredViewAsType(source, R.id.itemCategorieImage, "field 'itemCategorieImage'", ImageView.class);
    target.textViewCategories = Utils.findRequiredViewAsType(source, R.id.textViewCategories, "field 'textViewCategories'", TextView.class);
    target.texCount = Utils.findRequiredViewAsType(source, R.id.texCount, "field 'texCount'", TextView.class);
    target.textViewOrderId = Utils.findRequiredViewAsType(source, R.id.textViewOrderId, "field 'textViewOrderId'", TextView.class);
    target.textViewOrderDate = Utils.findRequiredViewAsType(source, R.id.textViewOrderDate, "field 'textViewOrderDate'", TextView.class);
    target.textViewDeleiverdDate = Utils.findRequiredViewAsType(source, R.id.textViewDeleiverdDate, "field 'textViewDeleiverdDate'", TextView.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.textStatus, "field 'textStatus'", TextView.class);
    // The plain lookup is used because the same view is needed twice: cast for the holder's field
    // and kept raw for the listener.
    view = Utils.findRequiredView(source, R.id.layoutEdit, "field 'layoutEdit' and method 'onViewClicked'");
    target.layoutEdit = Utils.castView(view, R.id.layoutEdit, "field 'layoutEdit'", LinearLayout.class);
    view7f0901b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passing the clicked view lets the holder tell the three targets apart by getId.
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
    // castView checks that the view is a CardView, which matches the holder's field type.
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
    CurrentOrderAdapter.ViewHolder target = this.target;
    // Checked before any field is touched, so a repeated unbind throws and changes nothing.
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

    // Removing the listeners drops the anonymous classes' references to the holder.
    view7f0901b7.setOnClickListener(null);
    view7f0901b7 = null;
    view7f0901ad.setOnClickListener(null);
    view7f0901ad = null;
    view7f0901b9.setOnClickListener(null);
    view7f0901b9 = null;
  }
}
