/*
 * Connects the fragment to its inflated layout. The constructor looks up each view by id, checks
 * its type and stores it in the matching fragment field. The back, cart and cancel views also get
 * click listeners that forward to onViewClicked. A missing view or a wrong type fails during
 * construction, with a message naming the field. unbind clears the fragment fields, then detaches
 * the three listeners and drops its own references; a second call throws IllegalStateException.
 */
package com.belbevan.newshankargeneral.shopping.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;

public class ShopSearchFragmnet_ViewBinding implements Unbinder {
  private ShopSearchFragmnet target;

  /**
   * The three clickable views are kept here only so unbind can remove their listeners.
   */
  private View imageViewBackButtonView;

  private View relativeLayoutCartView;

  private View imageViewCancelView;

  public ShopSearchFragmnet_ViewBinding(final ShopSearchFragmnet target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the layout lacks this id, and
    // castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.imageViewBackButton, "field 'imageViewBackButton' and method 'onViewClicked'");
    target.imageViewBackButton = Utils.castView(view, R.id.imageViewBackButton, "field 'imageViewBackButton'", ImageView.class);
    imageViewBackButtonView = view;
    // DebouncingOnClickListener ignores further clicks until the earlier one has been handled, so
    // a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imageViewCart = Utils.findRequiredViewAsType(source, R.id.imageViewCart, "field 'imageViewCart'", ImageView.class);
    target.textViewCartCount = Utils.findRequiredViewAsType(source, R.id.textViewCartCount, "field 'textViewCartCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relativeLayoutCart, "field 'relativeLayoutCart' and method 'onViewClicked'");
    target.relativeLayoutCart = Utils.castView(view, R.id.relativeLayoutCart, "field 'relativeLayoutCart'", RelativeLayout.class);
    relativeLayoutCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.editTextSearch, "field 'editTextSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imageViewCancel, "field 'imageViewCancel' and method 'onViewClicked'");
    target.imageViewCancel = Utils.castView(view, R.id.imageViewCancel, "field 'imageViewCancel'", RelativeLayout.class);
    imageViewCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerViewSearchCategoryServices = Utils.findRequiredViewAsType(source, R.id.recyclerViewSearchCategoryServices, "field 'recyclerViewSearchCategoryServices'", RecyclerView.class);
    target.emptyRecord = Utils.findRequiredViewAsType(source, R.id.emptyRecord, "field 'emptyRecord'", TextView.class);
    target.textViewWishCount = Utils.findRequiredViewAsType(source, R.id.textViewWishCount, "field 'textViewWishCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopSearchFragmnet target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which its search callbacks check before
    // touching the list or emptyRecord.
    target.imageViewBackButton = null;
    target.imageViewCart = null;
    target.textViewCartCount = null;
    target.relativeLayoutCart = null;
    target.header = null;
    target.editTextSearch = null;
    target.imageViewCancel = null;
    target.recyclerViewSearchCategoryServices = null;
    target.emptyRecord = null;
    target.textViewWishCount = null;

    imageViewBackButtonView.setOnClickListener(null);
    imageViewBackButtonView = null;
    relativeLayoutCartView.setOnClickListener(null);
    relativeLayoutCartView = null;
    imageViewCancelView.setOnClickListener(null);
    imageViewCancelView = null;
  }
}
