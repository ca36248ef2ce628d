/*
 * Finds the row's checkbox, stores it in the view holder and routes its clicks to onViewClicked
 * through a debouncing listener. unbind undoes both and may run only once.
 */
package com.belbevan.newshankargeneral.grocery.order_detail.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;

/**
 * Binds the checkbox of one cancel-picker row and sends its taps to onViewClicked.
 */
public class CanceltemsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CanceltemsListAdapter.ViewHolder target;

  /**
   * Kept apart from target so unbind can still remove the listener after target is cleared.
   */
  private View checkboxItemView;

  @UiThread
  public CanceltemsListAdapter$ViewHolder_ViewBinding(final CanceltemsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.checkboxItem, "field 'checkboxItem' and method 'onViewClicked'");
    target.checkboxItem = Utils.castView(view, R.id.checkboxItem, "field 'checkboxItem'", CheckBox.class);
    checkboxItemView = view;
    // The debouncing listener drops further clicks until the current one has been handled, so one
    // tap gives one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CanceltemsListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkboxItem = null;

    checkboxItemView.setOnClickListener(null);
    checkboxItemView = null;
  }
}
