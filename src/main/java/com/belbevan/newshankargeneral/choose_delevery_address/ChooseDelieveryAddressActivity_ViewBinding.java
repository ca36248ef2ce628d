/*
 * Binds the activity's @BindView fields to views under the given root, and wires the back and save
 * buttons to onViewClicked; unbind reverses all of it. The one-argument constructor uses the
 * window's decor view as the root, so it only works once setContentView has run. Every lookup is
 * required: a missing id or a view of the wrong type throws at bind time, and the quoted
 * description names the field.
 */
package com.belbevan.newshankargeneral.choose_delevery_address;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;

/**
 * Butter Knife binding for the delivery address screen: the list, the form fields, and the back
 * and save clicks, both sent to onViewClicked.
 */
public class ChooseDelieveryAddressActivity_ViewBinding implements Unbinder {
  private ChooseDelieveryAddressActivity target;

  private View iconBackView;

  private View buttonSaveAddressView;

  public ChooseDelieveryAddressActivity_ViewBinding(ChooseDelieveryAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseDelieveryAddressActivity_ViewBinding(final ChooseDelieveryAddressActivity target, View source) {
    this.target = target;

    View view;
    // Kept as a plain View and also stored in iconBackView, so unbind can still remove the
    // listener after the field is nulled.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    iconBackView = view;
    // DebouncingOnClickListener ignores a click that follows too closely on one it has just
    // accepted, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through, and onViewClicked tells back from save by its id.
        target.onViewClicked(clicked);
      }
    });
    target.addressContainer = Utils.findRequiredViewAsType(source, R.id.addressContainer, "field 'addressContainer'", LinearLayout.class);
    target.tvNoAddress = Utils.findRequiredViewAsType(source, R.id.tvNoAddress, "field 'tvNoAddress'", TextView.class);
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.etFirstName, "field 'etFirstName'", EditText.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.etLastName, "field 'etLastName'", EditText.class);
    target.etMobileNumber = Utils.findRequiredViewAsType(source, R.id.etMobileNumber, "field 'etMobileNumber'", EditText.class);
    target.etHouseNo = Utils.findRequiredViewAsType(source, R.id.etHouseNo, "field 'etHouseNo'", EditText.class);
    target.etApartmentName = Utils.findRequiredViewAsType(source, R.id.etApartmentName, "field 'etApartmentName'", EditText.class);
    target.etLandmark = Utils.findRequiredViewAsType(source, R.id.etLandmark, "field 'etLandmark'", EditText.class);
    target.etZipCode = Utils.findRequiredViewAsType(source, R.id.etZipCode, "field 'etZipCode'", EditText.class);
    target.rgLocationType = Utils.findRequiredViewAsType(source, R.id.rgLocationType, "field 'rgLocationType'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.buttonSaveAddress, "field 'buttonSaveAddress' and method 'onViewClicked'");
    target.buttonSaveAddress = Utils.castView(view, R.id.buttonSaveAddress, "field 'buttonSaveAddress'", Button.class);
    buttonSaveAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseDelieveryAddressActivity target = this.target;
    // A second unbind throws instead of running again; target is nulled first to mark the bindings
    // as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.iconBack = null;
    target.addressContainer = null;
    target.tvNoAddress = null;
    target.etFirstName = null;
    target.etLastName = null;
    target.etMobileNumber = null;
    target.etHouseNo = null;
    target.etApartmentName = null;
    target.etLandmark = null;
    target.etZipCode = null;
    target.rgLocationType = null;
    target.buttonSaveAddress = null;

    // Listeners are removed from the kept views because they capture target.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    buttonSaveAddressView.setOnClickListener(null);
    buttonSaveAddressView = null;
  }
}
