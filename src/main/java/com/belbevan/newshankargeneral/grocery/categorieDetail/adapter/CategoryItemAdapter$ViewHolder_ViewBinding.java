/*
 * Supplies the views of one item row to CategoryItemAdapter.ViewHolder when its constructor calls
 * ButterKnife.bind(this, itemView). Required views are found by id within the row and cast. The
 * add and remove buttons both get debounced listeners that call the same onViewClicked with the
 * tapped view. onViewClicked tells the buttons apart by view id, so both listeners must pass p0
 * through.
 */
package com.belbevan.newshankargeneral.grocery.categorieDetail.adapter;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;

/**
 * Binds the views of one item row and sends the add and remove taps to onViewClicked.
 */
public class CategoryItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks it to refuse a second call.
   */
  private CategoryItemAdapter.ViewHolder target;

  private View tvRemoveView;

  private View tvAddView;

  @UiThread
  public CategoryItemAdapter$ViewHolder_ViewBinding(final CategoryItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Lookups are scoped to source, the row view, so each row binds its own widgets.
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tvItemName, "field 'tvItemName'", TextView.class);
    target.spinnerPrice = Utils.findRequiredViewAsType(source, R.id.spinnerPrice, "field 'spinnerPrice'", Spinner.class);
    target.tvQty = Utils.findRequiredViewAsType(source, R.id.tvQty, "field 'tvQty'", TextView.class);
    // tvRemove is both a field and a click target, so it is found once and also kept in
    // tvRemoveView for unbind.
    view = Utils.findRequiredView(source, R.id.tvRemove, "field 'tvRemove' and method 'onViewClicked'");
    target.tvRemove = Utils.castView(view, R.id.tvRemove, "field 'tvRemove'", TextView.class);
    tvRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemName = null;
    target.spinnerPrice = null;
    target.tvQty = null;
    target.tvRemove = null;
    target.tvAdd = null;

    // Listeners are cleared before the references go, so a released row no longer calls into its
    // holder.
    tvRemoveView.setOnClickListener(null);
    tvRemoveView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
