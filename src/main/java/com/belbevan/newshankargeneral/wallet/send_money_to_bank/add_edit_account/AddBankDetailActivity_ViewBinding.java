/*
 * Looks up each view of AddBankDetailActivity by id, casts it to the field's type and stores it in
 * the activity, then attaches two click listeners. The two-argument constructor accepts any root
 * view that contains the layout. The fields view7f090168 and view7f090081 keep the clickable views
 * after binding, so unbind can detach their listeners without looking them up again.
 */
package com.belbevan.newshankargeneral.wallet.send_money_to_bank.add_edit_account;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.utility.NonScrollListView;

/**
 * Binds the views of AddBankDetailActivity. icon_back carries both of the activity's onViewClicked
 * methods, and one click runs both; unbind removes the fields and listeners again.
 */
public class AddBankDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null once unbind has run, and the repeat check in unbind
   * tests for that.
   */
  private AddBankDetailActivity target;

  /**
   * Holds the icon_back view so unbind can clear its listener.
   */
  private View view7f090168;

  /**
   * Holds the buttonSaveAddress view for the same reason.
   */
  private View view7f090081;

  @UiThread
  public AddBankDetailActivity_ViewBinding(AddBankDetailActivity target) {
    // The decor view is the lookup root, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankDetailActivity_ViewBinding(final AddBankDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no icon_back, and this description string names
    // the field and methods in that error message.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and methods 'onViewClicked' and 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    view7f090168 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The View form runs first, then the no-argument form; swapping these two lines changes
        // which handler sees the click first.
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
    // findRequiredViewAsType combines lookup and cast, and fails with the field name if the view
    // is missing or of another type.
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tvHeading, "field 'tvHeading'", TextView.class);
    target.spinnerPaymentType = Utils.findRequiredViewAsType(source, R.id.spinnerPaymentType, "field 'spinnerPaymentType'", AppCompatSpinner.class);
    target.editTextAccount = Utils.findRequiredViewAsType(source, R.id.editTextAccount, "field 'editTextAccount'", EditText.class);
    target.editUpiId = Utils.findRequiredViewAsType(source, R.id.editUpiId, "field 'editUpiId'", EditText.class);
    target.editHolderName = Utils.findRequiredViewAsType(source, R.id.editHolderName, "field 'editHolderName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.buttonSaveAddress, "field 'buttonSaveAddress' and method 'onViewClicked'");
    target.buttonSaveAddress = Utils.castView(view, R.id.buttonSaveAddress, "field 'buttonSaveAddress'", TextView.class);
    view7f090081 = view;
    // Only the one-argument onViewClicked runs here, and it receives the button itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editReenterAccount = Utils.findRequiredViewAsType(source, R.id.editReenterAccount, "field 'editReenterAccount'", EditText.class);
    target.layoutBankDetail = Utils.findRequiredViewAsType(source, R.id.layoutBankDetail, "field 'layoutBankDetail'", LinearLayout.class);
    target.upiDetail = Utils.findRequiredViewAsType(source, R.id.upiDetail, "field 'upiDetail'", LinearLayout.class);
    target.editIfscCode = Utils.findRequiredViewAsType(source, R.id.editIfscCode, "field 'editIfscCode'", EditText.class);
    target.layoutPreviousTransfers = Utils.findRequiredViewAsType(source, R.id.layoutPreviousTransfers, "field 'layoutPreviousTransfers'", LinearLayout.class);
    // The view is bound as a NonScrollListView, whatever the field name suggests.
    target.recyclerViewAccount = Utils.findRequiredViewAsType(source, R.id.recyclerViewAccount, "field 'recyclerViewAccount'", NonScrollListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local so the field can be cleared before the views are released.
    AddBankDetailActivity target = this.target;
    // A second unbind throws. The target is cleared first, so any repeat fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the activity drop its views; any field assigned in the
    // constructor must be cleared here as well.
    target.iconBack = null;
    target.tvHeading = null;
    target.spinnerPaymentType = null;
    target.editTextAccount = null;
    target.editUpiId = null;
    target.editHolderName = null;
    target.buttonSaveAddress = null;
    target.editReenterAccount = null;
    target.layoutBankDetail = null;
    target.upiDetail = null;
    target.editIfscCode = null;
    target.layoutPreviousTransfers = null;
    target.recyclerViewAccount = null;

    // Each listener is detached before its stored view is dropped; reversing the order would
    // dereference null.
    view7f090168.setOnClickListener(null);
    view7f090168 = null;
    view7f090081.setOnClickListener(null);
    view7f090081 = null;
  }
}
