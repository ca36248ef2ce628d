/*
 * Connects one HomeCategoryAdapter.ViewHolder to its row. The constructor looks up the row
 * container, the image and the name by id and assigns them to the holder's fields. It also
 * attaches a debouncing listener to the container that calls the holder's onViewClicked. unbind
 * clears those fields and the listener, and it may run only once.
 */
package com.belbevan.newshankargeneral.grocery.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;

/**
 * Fills a category row's view fields and sends taps on the row to onViewClicked.
 */
public class HomeCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeCategoryAdapter.ViewHolder target;

  /**
   * Kept only so that unbind can remove the container's listener.
   */
  private View layoutCategoryView;

  /**
   * Runs on the main thread because it reads and changes views.
   */
  @UiThread
  public HomeCategoryAdapter$ViewHolder_ViewBinding(HomeCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding. castView then checks that the view
    // is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.layoutCategory, "field 'layoutCategory' and method 'onViewClicked'");
    target.layoutCategory = Utils.castView(view, R.id.layoutCategory, "field 'layoutCategory'", LinearLayout.class);
    layoutCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed, because the holder reports its own adapter position instead.
        target.onViewClicked();
      }
    });
    target.imageViewCategory = Utils.findRequiredViewAsType(source, R.id.imageViewCategory, "field 'imageViewCategory'", ImageView.class);
    target.textViewCategoryName = Utils.findRequiredViewAsType(source, R.id.textViewCategoryName, "field 'textViewCategoryName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCategoryAdapter.ViewHolder target = this.target;
    // This check fails on a second unbind before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutCategory = null;
    target.imageViewCategory = null;
    target.textViewCategoryName = null;

    layoutCategoryView.setOnClickListener(null);
    layoutCategoryView = null;
  }
}
