/*
 * Connects the fragment's two view fields to views found by id in the inflated layout, and sets
 * them back to null on unbind. The constructor fails if either view is missing or has another
 * type, and a second unbind throws because target has already been cleared.
 */
package com.belbevan.newshankargeneral.grocery.myorder.current_order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;

public class CurrentOrderFragment_ViewBinding implements Unbinder {
  private CurrentOrderFragment target;

  public CurrentOrderFragment_ViewBinding(CurrentOrderFragment target, View source) {
    this.target = target;

    target.recyclerPastOrder = Utils.findRequiredViewAsType(source, R.id.recyclerPastOrder, "field 'recyclerPastOrder'", RecyclerView.class);
    target.emptyList = Utils.findRequiredViewAsType(source, R.id.emptyList, "field 'emptyList'", TextView.class);
  }

  @Override
  public void unbind() {
    CurrentOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerPastOrder = null;
    target.emptyList = null;
  }
}
