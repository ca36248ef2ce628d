/*
 * Lists, adds and removes delivery addresses through DeliveryAddressManager, which calls back into
 * this activity on the main thread. onCreate binds the views and then asks for the list. Every add
 * or remove that succeeds asks for the list again, so the rows always come from the server and are
 * never edited locally. Each list reply rebuilds the rows from scratch. Loader, error and token
 * rejection go to the BaseActivity helpers.
 */
package com.belbevan.newshankargeneral.choose_delevery_address;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.API.CommonResponseModel;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.base.BaseActivity;
import com.belbevan.newshankargeneral.choose_delevery_address.model.AddAddressParameter;
import com.belbevan.newshankargeneral.choose_delevery_address.model.DeliveryAddressModel;
import com.belbevan.newshankargeneral.choose_delevery_address.model.GetDeliveryAddressResponse;

/**
 * The user's delivery addresses: each row can be removed, and the form below adds one. Back
 * returns to the checkout, which reloads and shows the first address.
 */
public class ChooseDelieveryAddressActivity extends BaseActivity implements ApiCallBack.DeliveryAddressCallback {

    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.addressContainer)
    LinearLayout addressContainer;
    @BindView(R.id.tvNoAddress)
    TextView tvNoAddress;
    @BindView(R.id.etFirstName)
    EditText etFirstName;
    @BindView(R.id.etLastName)
    EditText etLastName;
    @BindView(R.id.etMobileNumber)
    EditText etMobileNumber;
    @BindView(R.id.etHouseNo)
    EditText etHouseNo;
    @BindView(R.id.etApartmentName)
    EditText etApartmentName;
    @BindView(R.id.etLandmark)
    EditText etLandmark;
    @BindView(R.id.etZipCode)
    EditText etZipCode;
    @BindView(R.id.rgLocationType)
    RadioGroup rgLocationType;
    @BindView(R.id.buttonSaveAddress)
    Button buttonSaveAddress;

    private DeliveryAddressManager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_delivery_address);
        // Binding must happen before the manager's first call, because the reply fills
        // addressContainer and tvNoAddress.
        ButterKnife.bind(this);
        // The activity is both the context and the callback, so the manager reports straight back
        // here.
        manager = new DeliveryAddressManager(this, this);
        manager.callGetDeliveryAddressApi();
    }

    @OnClick({R.id.icon_back, R.id.buttonSaveAddress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                onBackPressed();
                break;
            case R.id.buttonSaveAddress:
                // Values are trimmed, so a field holding only spaces is sent as an empty string.
                AddAddressParameter parameter = new AddAddressParameter();
                parameter.setFirstName(etFirstName.getText().toString().trim());
                parameter.setLastName(etLastName.getText().toString().trim());
                parameter.setMobileNumber(etMobileNumber.getText().toString().trim());
                parameter.setHouseNo(etHouseNo.getText().toString().trim());
                parameter.setApartmentName(etApartmentName.getText().toString().trim());
                parameter.setLandmark(etLandmark.getText().toString().trim());
                parameter.setZipCode(etZipCode.getText().toString().trim());
                // Needs a checked button in rgLocationType. Its visible label is sent as the
                // location type as it stands, so renaming the label changes the value sent.
                RadioButton type = findViewById(rgLocationType.getCheckedRadioButtonId());
                parameter.setLocationType(type.getText().toString());
                // The server checks the fields and its refusal comes back as a toast.
                manager.callAddAddressApi(parameter);
                break;
        }
    }

    @Override
    public void onSuccessGetDeliveryAddress(GetDeliveryAddressResponse response) {
        // Clearing first keeps a reload, such as the one after an add or remove, from appending
        // duplicate rows.
        addressContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        // A null data list leaves the container empty, which shows tvNoAddress below.
        if (response.getData() != null) {
            // The address is final so the click listener can capture it and send its id.
            for (final DeliveryAddressModel address : response.getData()) {
                // With attachToRoot false the row takes the container's layout params, but it is
                // only added by addView below.
                View row = inflater.inflate(R.layout.row_delivery_address, addressContainer, false);
                ((TextView) row.findViewById(R.id.tvAddressName)).setText(address.getFirstName() + " " + address.getLastName()
                        + " (" + address.getLocationType() + ")");
                ((TextView) row.findViewById(R.id.tvAddressNumber)).setText(address.getMobileNumber());
                ((TextView) row.findViewById(R.id.tvAddressText)).setText(address.getHouseNo() + " " + address.getApartmentName()
                        + ", " + address.getLandmark() + ", " + address.getZipCode());
                // Remove fires at once with no confirmation, and the list reloads when the removal
                // succeeds.
                row.findViewById(R.id.tvRemoveAddress).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        manager.callRemoveAddressApi(address.getAddressId());
                    }
                });
                addressContainer.addView(row);
            }
        }
        // Decided by child count, so an empty list and a null one both show the message.
        tvNoAddress.setVisibility(addressContainer.getChildCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSuccessAddDeliveryAddress(CommonResponseModel response) {
        showToast(response.getMessage());
        // The form is cleared only after success, so on an error the entries stay for correction;
        // rgLocationType keeps its choice either way.
        EditText[] fields = {etFirstName, etLastName, etMobileNumber, etHouseNo, etApartmentName, etLandmark, etZipCode};
        for (EditText field : fields) {
            field.setText("");
        }
        // The add reply carries no address, so the list is fetched again to show the new row.
        manager.callGetDeliveryAddressApi();
    }

    @Override
    public void onSuccessRemoveDeliveryAddress(CommonResponseModel response) {
        showToast(response.getMessage());
        // The list is fetched again so the removed row disappears.
        manager.callGetDeliveryAddressApi();
    }

    @Override
    public void onTokenChangeError(String message) {
        // The message is unused; logout clears the session and opens the login screen.
        onTokenChangeUserLogout();
    }

    @Override
    public void onError(String message) {
        // Server messages and network errors alike appear as a toast.
        showToast(message);
    }

    @Override
    public void onShowLoader() {
        showLoader();
    }

    @Override
    public void onHideLoader() {
        hideLoader();
    }
}
