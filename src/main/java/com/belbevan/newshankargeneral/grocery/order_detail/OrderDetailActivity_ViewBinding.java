/*
 * Connects OrderDetailActivity to its layout. The constructor fills 24 view fields covering the
 * order summary, the item picker and the cancel form, and attaches debouncing listeners to eight
 * of those views. Each listener passes the tapped view on, so the receiving handler can branch on
 * its id. The eight clickable views are also kept here, because unbind nulls the activity's fields
 * first and then needs its own references to remove the listeners. Every lookup is required, so
 * the layout must contain all 24 ids. unbind may run only once.
 */
package com.belbevan.newshankargeneral.grocery.order_detail;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.utility.NonScrollListView;

/**
 * Binds the order detail's views by id. The back icon and buttonOrder go to onViewClicked, the
 * item picker's views to onViewCancelLayoutClicked and the cancel views to onCancelViewClicked.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind. A null here is what makes a second unbind throw.
   */
  private OrderDetailActivity target;

  /**
   * The eight View fields that start here mirror the clickable views. They let unbind detach the
   * listeners after the activity's fields are cleared.
   */
  private View iconBackView;

  private View buttonOrderView;

  /**
   * The view stored here is cast to TextView when it is looked up, so a CheckBox in the layout
   * also passes that check.
   */
  private View selectAllCheckboxView;

  private View submitItemView;

  private View cancelSelectItemPopupView;

  private View btnCancelOrderView;

  private View dontWantCancelView;

  private View orderCancelledView;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // The lookup starts at the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws with this description, which names both the field and the method the
    // view feeds.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    iconBackView = view;
    // The back icon shares onViewClicked with buttonOrder, and the activity tells them apart by
    // the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These are display-only summary views with no listeners, so unbind only nulls their fields.
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
    target.tvDeliveryDateTime = Utils.findRequiredViewAsType(source, R.id.tvDeliveryDateTime, "field 'tvDeliveryDateTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    // Cast to the app's NonScrollListView, so the layout must use that class or a subclass of it.
    target.nonScrollOrderItem = Utils.findRequiredViewAsType(source, R.id.nonScrollOrderItem, "field 'nonScrollOrderItem'", NonScrollListView.class);
    target.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tvSubTotal, "field 'tvSubTotal'", TextView.class);
    target.tvDeliveryCharge = Utils.findRequiredViewAsType(source, R.id.tvDeliveryCharge, "field 'tvDeliveryCharge'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.tvPaymentType = Utils.findRequiredViewAsType(source, R.id.tvPaymentType, "field 'tvPaymentType'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    // Follows the same steps as the back icon: look up, cast to Button, store the raw view for
    // unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.buttonOrder, "field 'buttonOrder' and method 'onViewClicked'");
    target.buttonOrder = Utils.castView(view, R.id.buttonOrder, "field 'buttonOrder'", Button.class);
    buttonOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A separate field with its own id, distinct from tvOrderId above.
    target.orderId = Utils.findRequiredViewAsType(source, R.id.orderId, "field 'orderId'", TextView.class);
    // The item picker's container is bound as a field only and gets no listener.
    target.selectItemLayout = Utils.findRequiredViewAsType(source, R.id.select_Item_layout, "field 'selectItemLayout'", RelativeLayout.class);
    // Only the field is assigned here; this binding sets no adapter on the list.
    target.cancelItemRecyclerView = Utils.findRequiredViewAsType(source, R.id.cancelItemRecyclerView, "field 'cancelItemRecyclerView'", RecyclerView.class);
    // The three picker controls all call onViewCancelLayoutClicked. That handler must branch on
    // select_all_checkbox, submit_item and cancel_select_item_popup to act correctly.
    view = Utils.findRequiredView(source, R.id.select_all_checkbox, "field 'selectAllCheckbox' and method 'onViewCancelLayoutClicked'");
    target.selectAllCheckbox = Utils.castView(view, R.id.select_all_checkbox, "field 'selectAllCheckbox'", TextView.class);
    selectAllCheckboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCancelLayoutClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_item, "field 'submitItem' and method 'onViewCancelLayoutClicked'");
    target.submitItem = Utils.castView(view, R.id.submit_item, "field 'submitItem'", TextView.class);
    submitItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCancelLayoutClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_select_item_popup, "field 'cancelSelectItemPopup' and method 'onViewCancelLayoutClicked'");
    // Cast to ImageView, unlike the two TextView controls before it.
    target.cancelSelectItemPopup = Utils.castView(view, R.id.cancel_select_item_popup, "field 'cancelSelectItemPopup'", ImageView.class);
    cancelSelectItemPopupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCancelLayoutClicked(p0);
      }
    });
    // The cancel form's container and labels are fields only, with no listeners.
    target.cancelLayout = Utils.findRequiredViewAsType(source, R.id.cancel_layout, "field 'cancelLayout'", RelativeLayout.class);
    target.selectedItems = Utils.findRequiredViewAsType(source, R.id.selected_items, "field 'selectedItems'", TextView.class);
    target.cancelreturnOrderID = Utils.findRequiredViewAsType(source, R.id.cancelreturnOrderID, "field 'cancelreturnOrderID'", TextView.class);
    // The three cancel-form controls share onCancelViewClicked and are told apart by id.
    view = Utils.findRequiredView(source, R.id.btn_cancel_order, "field 'btnCancelOrder' and method 'onCancelViewClicked'");
    target.btnCancelOrder = Utils.castView(view, R.id.btn_cancel_order, "field 'btnCancelOrder'", Button.class);
    btnCancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dont_want_cancel, "field 'dontWantCancel' and method 'onCancelViewClicked'");
    target.dontWantCancel = Utils.castView(view, R.id.dont_want_cancel, "field 'dontWantCancel'", TextView.class);
    dontWantCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_cancelled, "field 'orderCancelled' and method 'onCancelViewClicked'");
    target.orderCancelled = Utils.castView(view, R.id.order_cancelled, "field 'orderCancelled'", TextView.class);
    orderCancelledView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelViewClicked(p0);
      }
    });
    // The comment input is bound as a plain field; reading its text is left to the activity.
    target.edtCancelComment = Utils.findRequiredViewAsType(source, R.id.edtCancelComment, "field 'edtCancelComment'", EditText.class);
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Throws before changing anything if unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first so the activity holds no view references. The listeners are removed
    // afterwards through this class's own View fields, which is why those fields exist.
    target.iconBack = null;
    target.tvOrderId = null;
    target.tvDeliveryDateTime = null;
    target.tvStatus = null;
    target.nonScrollOrderItem = null;
    target.tvSubTotal = null;
    target.tvDeliveryCharge = null;
    target.tvTotal = null;
    target.tvPaymentType = null;
    target.tvAddress = null;
    target.buttonOrder = null;
    target.orderId = null;
    target.selectItemLayout = null;
    target.cancelItemRecyclerView = null;
    target.selectAllCheckbox = null;
    target.submitItem = null;
    target.cancelSelectItemPopup = null;
    target.cancelLayout = null;
    target.selectedItems = null;
    target.cancelreturnOrderID = null;
    target.btnCancelOrder = null;
    target.dontWantCancel = null;
    target.orderCancelled = null;
    target.edtCancelComment = null;

    // Each removal drops an anonymous listener, and with it that listener's hold on the activity.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    buttonOrderView.setOnClickListener(null);
    buttonOrderView = null;
    selectAllCheckboxView.setOnClickListener(null);
    selectAllCheckboxView = null;
    submitItemView.setOnClickListener(null);
    submitItemView = null;
    cancelSelectItemPopupView.setOnClickListener(null);
    cancelSelectItemPopupView = null;
    btnCancelOrderView.setOnClickListener(null);
    btnCancelOrderView = null;
    dontWantCancelView.setOnClickListener(null);
    dontWantCancelView = null;
    orderCancelledView.setOnClickListener(null);
    orderCancelledView = null;
  }
}
