/*
 * Connects MyOrderActivity to its back icon. The constructor finds the view by id, assigns it to
 * iconBack and attaches a debouncing listener that calls onViewClicked, which goes back. unbind
 * clears the field and the listener, and it throws if it runs a second time.
 */
package com.belbevan.newshankargeneral.grocery.myorder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;

/**
 * Binds the back icon and sends its back-icon clicks to onViewClicked.
 */
public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  /**
   * Kept apart from iconBack so that the listener can still be removed after unbind has nulled the
   * activity's field.
   */
  private View iconBackView;

  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // Searches from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    // Throws, using the quoted description, if the layout has no icon_back view.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    iconBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;

    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
