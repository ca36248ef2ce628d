/*
 * Connects ShopCheckOutActivity to its layout. The constructor looks up each view by id and casts
 * it into the activity's field. It also attaches a debouncing click listener to the back icon, the
 * change-address text and the pay button, and each listener forwards to onViewClicked. unbind
 * clears the activity's fields and the three listeners, and it can succeed only once. The
 * one-argument constructor uses the window's decor view as the root, so it must be called after
 * setContentView.
 */
package com.belbevan.newshankargeneral.shopping.shopcheckout;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.utility.NonScrollListView;

public class ShopCheckOutActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value marks the bindings as already released.
   */
  private ShopCheckOutActivity target;

  /**
   * The three click-target views are kept so that unbind can detach their listeners.
   */
  private View iconBackView;

  private View tvChangeAddressView;

  private View buttonConfirmPayView;

  public ShopCheckOutActivity_ViewBinding(ShopCheckOutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopCheckOutActivity_ViewBinding(final ShopCheckOutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    iconBackView = view;
    // A debouncing listener ignores rapid repeat clicks, so a quick double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handling are found and cast in one step.
    target.tvAdsUserName = Utils.findRequiredViewAsType(source, R.id.tvAdsUserName, "field 'tvAdsUserName'", TextView.class);
    target.tvAdsType = Utils.findRequiredViewAsType(source, R.id.tvAdsType, "field 'tvAdsType'", TextView.class);
    target.tvAdsNumber = Utils.findRequiredViewAsType(source, R.id.tvAdsNumber, "field 'tvAdsNumber'", TextView.class);
    target.deliveryAddress = Utils.findRequiredViewAsType(source, R.id.deliveryAddress, "field 'deliveryAddress'", TextView.class);
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.addressLayout, "field 'addressLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvChangeAddress, "field 'tvChangeAddress' and method 'onViewClicked'");
    target.tvChangeAddress = Utils.castView(view, R.id.tvChangeAddress, "field 'tvChangeAddress'", TextView.class);
    tvChangeAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recycleViewCheckOutItem = Utils.findRequiredViewAsType(source, R.id.recycleViewCheckOutItem, "field 'recycleViewCheckOutItem'", RecyclerView.class);
    target.nonScrollBill = Utils.findRequiredViewAsType(source, R.id.nonScrollBill, "field 'nonScrollBill'", NonScrollListView.class);
    view = Utils.findRequiredView(source, R.id.buttonConfirmandPay, "field 'buttonConfirmandPay' and method 'onViewClicked'");
    target.buttonConfirmandPay = Utils.castView(view, R.id.buttonConfirmandPay, "field 'buttonConfirmandPay'", TextView.class);
    buttonConfirmPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ShopCheckOutActivity target = this.target;
    // A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;
    target.tvAdsUserName = null;
    target.tvAdsType = null;
    target.tvAdsNumber = null;
    target.deliveryAddress = null;
    target.addressLayout = null;
    target.tvChangeAddress = null;
    target.recycleViewCheckOutItem = null;
    target.nonScrollBill = null;
    target.buttonConfirmandPay = null;

    // Removing the listeners stops the views from holding a reference to the activity through
    // them.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    tvChangeAddressView.setOnClickListener(null);
    tvChangeAddressView = null;
    buttonConfirmPayView.setOnClickListener(null);
    buttonConfirmPayView = null;
  }
}
