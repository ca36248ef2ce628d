/*
 * Finds TransferMoneyActivity's views in the given root and stores them in its fields. icon_back
 * and buttonTransfer both forward clicks to onViewClicked(View), which switches on the view id.
 * unbind clears all of this once.
 */
package com.belbevan.newshankargeneral.wallet.send_money_to_bank.transfer_money;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;

/**
 * Binds the views of TransferMoneyActivity and routes back and transfer clicks to onViewClicked.
 */
public class TransferMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what makes a second unbind throw.
   */
  private TransferMoneyActivity target;

  /**
   * Stored so unbind can detach the icon_back listener without a new lookup.
   */
  private View view7f090168;

  /**
   * Stored for the same reason, for buttonTransfer.
   */
  private View view7f090085;

  @UiThread
  public TransferMoneyActivity_ViewBinding(TransferMoneyActivity target) {
    // The decor view is a valid root only once setContentView has run, as in
    // TransferMoneyActivity.onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferMoneyActivity_ViewBinding(final TransferMoneyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    view7f090168 = view;
    // Debouncing drops repeat taps that arrive before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets the shared handler pick its branch by id.
        target.onViewClicked(p0);
      }
    });
    target.tvBeneficiaryName = Utils.findRequiredViewAsType(source, R.id.tvBeneficiaryName, "field 'tvBeneficiaryName'", TextView.class);
    target.tvAccountDetail = Utils.findRequiredViewAsType(source, R.id.tvAccountDetail, "field 'tvAccountDetail'", TextView.class);
    target.tvCharges = Utils.findRequiredViewAsType(source, R.id.tvCharges, "field 'tvCharges'", TextView.class);
    target.editAmount = Utils.findRequiredViewAsType(source, R.id.editAmount, "field 'editAmount'", EditText.class);
    // Throws with this text if the layout lacks buttonTransfer.
    view = Utils.findRequiredView(source, R.id.buttonTransfer, "field 'buttonTransfer' and method 'onViewClicked'");
    target.buttonTransfer = Utils.castView(view, R.id.buttonTransfer, "field 'buttonTransfer'", TextView.class);
    view7f090085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferMoneyActivity target = this.target;
    // The target is read and cleared first, so a repeat call fails here before touching anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;
    target.tvBeneficiaryName = null;
    target.tvAccountDetail = null;
    target.tvCharges = null;
    target.editAmount = null;
    target.buttonTransfer = null;

    // Listeners are removed before the stored views are dropped, because the views are needed to
    // detach them.
    view7f090168.setOnClickListener(null);
    view7f090168 = null;
    view7f090085.setOnClickListener(null);
    view7f090085 = null;
  }
}
