/*
 * Links WalletHistory's back icon, tab layout and pager fields to views by id and nulls them on
 * unbind. With only the activity given, the window's decor view is searched.
 */
package com.belbevan.newshankargeneral.wallet.history;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;
import com.google.android.material.tabs.TabLayout;

public class WalletHistory_ViewBinding implements Unbinder {
  private WalletHistory target;

  @UiThread
  public WalletHistory_ViewBinding(WalletHistory target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletHistory_ViewBinding(WalletHistory target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has another type, so
    // onCreate never sees a null field.
    target.iconBack = Utils.findRequiredViewAsType(source, R.id.icon_back, "field 'iconBack'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletHistory target = this.target;
    // Unbinding works only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;
    target.tabLayout = null;
    target.pager = null;
  }
}
