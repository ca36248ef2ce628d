/*
 * Carries out, at run time, what ButterKnife.bind(this) in CategoryDetailActivity.onCreate asks
 * for. Each @BindView field is looked up by id and cast to its declared type, and the back icon
 * gets a click listener that calls onViewClicked. unbind reverses this exactly once.
 */
package com.belbevan.newshankargeneral.grocery.categorieDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;

/**
 * Binds the category screen's views by id and sends back-icon clicks to onViewClicked.
 */
public class CategoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the bindings as already released.
   */
  private CategoryDetailActivity target;

  /**
   * Kept only so unbind can detach the click listener from the back icon.
   */
  private View iconBackView;

  public CategoryDetailActivity_ViewBinding(CategoryDetailActivity target) {
    // Binding against the decor view searches the whole window, so it must run after
    // setContentView, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public CategoryDetailActivity_ViewBinding(final CategoryDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id. The description string names the field
    // and the method in that error.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    iconBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its posted
    // reset, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
    target.tvCartCount = Utils.findRequiredViewAsType(source, R.id.tvCartCount, "field 'tvCartCount'", TextView.class);
    target.recyclerSubCategory = Utils.findRequiredViewAsType(source, R.id.recyclerSubCategory, "field 'recyclerSubCategory'", RecyclerView.class);
    target.recyclerItem = Utils.findRequiredViewAsType(source, R.id.recyclerItem, "field 'recyclerItem'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoryDetailActivity target = this.target;
    // A second unbind fails loudly rather than touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;
    target.tvHeader = null;
    target.tvCartCount = null;
    target.recyclerSubCategory = null;
    target.recyclerItem = null;
    target.tvEmpty = null;

    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
