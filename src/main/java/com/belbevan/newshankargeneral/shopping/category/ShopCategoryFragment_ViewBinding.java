/*
 * Wires ShopCategoryFragment's views. The three header buttons are looked up by id, stored in the
 * fragment's fields and given debounced click listeners that all call onViewClicked, and the
 * RecyclerView is bound as a plain field. unbind nulls those fields, detaches each listener, and
 * may run only once.
 */
package com.belbevan.newshankargeneral.shopping.category;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;

public class ShopCategoryFragment_ViewBinding implements Unbinder {
  private ShopCategoryFragment target;

  /**
   * These fields keep the buttons so unbind can remove their listeners after the fragment's own
   * fields are cleared.
   */
  private View view2131296649;

  private View view2131296654;

  private View view2131296650;

  @UiThread
  public ShopCategoryFragment_ViewBinding(final ShopCategoryFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgBackButton, "field 'imgBackButton' and method 'onViewClicked'");
    target.imgBackButton = Utils.castView(view, R.id.imgBackButton, "field 'imgBackButton'", ImageView.class);
    view2131296649 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // pending one, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSearchButton, "field 'imgSearchButton' and method 'onViewClicked'");
    target.imgSearchButton = Utils.castView(view, R.id.imgSearchButton, "field 'imgSearchButton'", ImageView.class);
    view2131296654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCartButton, "field 'imgCartButton' and method 'onViewClicked'");
    target.imgCartButton = Utils.castView(view, R.id.imgCartButton, "field 'imgCartButton'", ImageView.class);
    view2131296650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerAllCategory = Utils.findRequiredViewAsType(source, R.id.recyclerAllCategory, "field 'recyclerAllCategory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCategoryFragment target = this.target;
    // A second unbind throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBackButton = null;
    target.imgSearchButton = null;
    target.imgCartButton = null;
    target.recyclerAllCategory = null;

    // Removing the listeners stops a view that outlives the binding from calling back into the
    // fragment.
    view2131296649.setOnClickListener(null);
    view2131296649 = null;
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
    view2131296650.setOnClickListener(null);
    view2131296650 = null;
  }
}
