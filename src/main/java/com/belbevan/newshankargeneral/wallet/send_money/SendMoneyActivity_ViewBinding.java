/*
 * Connects SendMoneyActivity's eight views to its fields by id. The back, find and send views each
 * get a debouncing click listener that passes the tapped view to onViewClicked, which tells them
 * apart by id. unbind clears the fields and detaches the three listeners, and may run only once.
 */
package com.belbevan.newshankargeneral.wallet.send_money;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;

/**
 * Binds SendMoneyActivity's views; back, find and send go to onViewClicked.
 */
public class SendMoneyActivity_ViewBinding implements Unbinder {
  private SendMoneyActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View iconBackView;

  private View buttonFindReceiverView;

  private View buttonSendMoneyView;

  public SendMoneyActivity_ViewBinding(SendMoneyActivity target) {
    // Views are searched under the window's decor view, so setContentView must run first, as it
    // does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public SendMoneyActivity_ViewBinding(final SendMoneyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the message names both the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    iconBackView = view;
    // Debouncing drops taps that arrive before the main thread has handled the first one, so one
    // quick double tap gives one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, so one handler serves all three buttons.
        target.onViewClicked(p0);
      }
    });
    // Views that only need a field get a typed lookup, and a wrong view type throws here rather
    // than at a later cast.
    target.textViewWalletBalance = Utils.findRequiredViewAsType(source, R.id.textViewWalletBalance, "field 'textViewWalletBalance'", TextView.class);
    target.editTextMobileNumber = Utils.findRequiredViewAsType(source, R.id.editTextMobileNumber, "field 'editTextMobileNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.buttonFindReceiver, "field 'buttonFindReceiver' and method 'onViewClicked'");
    target.buttonFindReceiver = Utils.castView(view, R.id.buttonFindReceiver, "field 'buttonFindReceiver'", Button.class);
    buttonFindReceiverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layoutSendAmount is only bound here; the activity alone decides whether it is visible.
    target.layoutSendAmount = Utils.findRequiredViewAsType(source, R.id.layoutSendAmount, "field 'layoutSendAmount'", LinearLayout.class);
    target.textViewReceiverName = Utils.findRequiredViewAsType(source, R.id.textViewReceiverName, "field 'textViewReceiverName'", TextView.class);
    target.editTextAmount = Utils.findRequiredViewAsType(source, R.id.editTextAmount, "field 'editTextAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.buttonSendMoney, "field 'buttonSendMoney' and method 'onViewClicked'");
    target.buttonSendMoney = Utils.castView(view, R.id.buttonSendMoney, "field 'buttonSendMoney'", Button.class);
    buttonSendMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SendMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind throw at the check above.
    this.target = null;

    target.iconBack = null;
    target.textViewWalletBalance = null;
    target.editTextMobileNumber = null;
    target.buttonFindReceiver = null;
    target.layoutSendAmount = null;
    target.textViewReceiverName = null;
    target.editTextAmount = null;
    target.buttonSendMoney = null;

    // Detaching the listeners drops their references to the activity, so it can be
    // garbage-collected after it closes.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    buttonFindReceiverView.setOnClickListener(null);
    buttonFindReceiverView = null;
    buttonSendMoneyView.setOnClickListener(null);
    buttonSendMoneyView = null;
  }
}
