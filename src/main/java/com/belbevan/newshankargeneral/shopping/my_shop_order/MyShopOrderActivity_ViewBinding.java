/*
 * Connects the six view fields of MyShopOrderActivity to views in its window and routes back-icon
 * clicks to onViewClicked. unbind clears all six fields and detaches the click listener. The
 * one-argument constructor searches the activity's decor view, so the content view must already be
 * set when binding runs.
 */
package com.belbevan.newshankargeneral.shopping.my_shop_order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;
import com.google.android.material.tabs.TabLayout;

public class MyShopOrderActivity_ViewBinding implements Unbinder {
  private MyShopOrderActivity target;

  /**
   * Kept only so unbind can remove the click listener it set on the back icon.
   */
  private View iconBackView;

  public MyShopOrderActivity_ViewBinding(MyShopOrderActivity target) {
    // Delegates to the two-argument constructor with the window's root view as the place to
    // search.
    this(target, target.getWindow().getDecorView());
  }

  public MyShopOrderActivity_ViewBinding(final MyShopOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks this id. The message names both the field and the
    // click method that need it.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    iconBackView = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // burst of taps calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.searchBtn, "field 'searchBtn'", ImageView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    MyShopOrderActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;
    target.searchBtn = null;
    target.header = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvHeader = null;

    // Removing the listener stops the back icon from holding this binding and, through it, the
    // activity after unbind.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
