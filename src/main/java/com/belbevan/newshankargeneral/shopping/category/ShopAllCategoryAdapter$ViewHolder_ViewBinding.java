/*
 * Connects a category row's three view fields to the views with matching ids in the row layout,
 * and clears them again. The constructor looks each view up in source and fails at once if one is
 * missing or of the wrong type. unbind nulls the fields and may run only once per binding.
 */
package com.belbevan.newshankargeneral.shopping.category;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShopAllCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopAllCategoryAdapter.ViewHolder target;

  @UiThread
  public ShopAllCategoryAdapter$ViewHolder_ViewBinding(ShopAllCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgCatIcon = Utils.findRequiredViewAsType(source, R.id.imgCatIcon, "field 'imgCatIcon'", CircleImageView.class);
    target.tvCatName = Utils.findRequiredViewAsType(source, R.id.tvCatName, "field 'tvCatName'", TextView.class);
    target.layoutCat = Utils.findRequiredViewAsType(source, R.id.layoutCat, "field 'layoutCat'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopAllCategoryAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCatIcon = null;
    target.tvCatName = null;
    target.layoutCat = null;
  }
}
