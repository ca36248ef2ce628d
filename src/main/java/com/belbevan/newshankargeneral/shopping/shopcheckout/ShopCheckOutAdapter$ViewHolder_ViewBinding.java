/*
 * Fills a ShopCheckOutAdapter.ViewHolder's image field and its three text fields from a row view,
 * and each required view throws if its id is missing from the row. unbind sets all four fields
 * back to null and throws if it is called twice.
 */
package com.belbevan.newshankargeneral.shopping.shopcheckout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;

public class ShopCheckOutAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ShopCheckOutAdapter.ViewHolder target;

  public ShopCheckOutAdapter$ViewHolder_ViewBinding(ShopCheckOutAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.Image = Utils.findRequiredViewAsType(source, R.id.Image, "field 'Image'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tvWeight, "field 'tvWeight'", TextView.class);
    target.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tvSubTotal, "field 'tvSubTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopCheckOutAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Image = null;
    target.tvName = null;
    target.tvWeight = null;
    target.tvSubTotal = null;
  }
}
