/*
 * Binds the single TextView of a sub-category row, found by id within the row view. It gives that
 * view a debounced click listener that calls the holder's onViewClicked. unbind clears the field
 * and the listener, and refuses a second call.
 */
package com.belbevan.newshankargeneral.grocery.categorieDetail.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;

/**
 * Binds the name of one sub-category row and sends its taps to onViewClicked.
 */
public class SubCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubCategoryAdapter.ViewHolder target;

  private View tvSubCategoryView;

  @UiThread
  public SubCategoryAdapter$ViewHolder_ViewBinding(final SubCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The row's name text is its whole tap target, so the field and the click share one lookup.
    view = Utils.findRequiredView(source, R.id.tvSubCategory, "field 'tvSubCategory' and method 'onViewClicked'");
    target.tvSubCategory = Utils.castView(view, R.id.tvSubCategory, "field 'tvSubCategory'", TextView.class);
    tvSubCategoryView = view;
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
    SubCategoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubCategory = null;

    // Detaching the listener stops a released row from changing the adapter's selection.
    tvSubCategoryView.setOnClickListener(null);
    tvSubCategoryView = null;
  }
}
