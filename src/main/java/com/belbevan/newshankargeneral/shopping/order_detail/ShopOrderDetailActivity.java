/*
 * Shows one order's details and lets the user cancel it. onCreate reads the ORDER_ID and TYPE
 * extras and starts the detail request. ShopOrderDetailManager reports back through the callback
 * methods here, which fill the views, show errors, toggle the loader or log the user out.
 * Cancelling runs from the button to ShopCancelDialog, whose listener call builds a
 * ShopCancelOrderParameter for the same orderId and sends it through a new manager.
 */
package com.belbevan.newshankargeneral.shopping.order_detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.API.CommonResponseModel;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.base.BaseActivity;
import com.belbevan.newshankargeneral.choose_delevery_address.model.DeliveryAddressModel;
import com.belbevan.newshankargeneral.shopping.my_shop_order.ShopCancelDialog;
import com.belbevan.newshankargeneral.shopping.order_detail.model.ShopCancelOrderParameter;
import com.belbevan.newshankargeneral.shopping.order_detail.model.ShopOrderDetailResponse;

/**
 * One shop order (ORDER_ID extra): items, totals, status and delivery address. TYPE "0" (a current
 * order) offers Cancel, which asks a reason through ShopCancelDialog and goes back once done.
 */
public class ShopOrderDetailActivity extends BaseActivity implements ApiCallBack.ShopOrderDetailCallback,
        ShopCancelDialog.CancelDialogListener {

    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.tvOrderId)
    TextView tvOrderId;
    @BindView(R.id.tvOrderDate)
    TextView tvOrderDate;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.layoutOrderItems)
    LinearLayout layoutOrderItems;
    @BindView(R.id.tvItemTotal)
    TextView tvItemTotal;
    @BindView(R.id.tvDeliveryCharge)
    TextView tvDeliveryCharge;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.tvPaymentType)
    TextView tvPaymentType;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.buttonCancelOrder)
    Button buttonCancelOrder;

    /**
     * Replaced in onCreate by the ORDER_ID extra, which is null if the extra is absent, and reused
     * for the cancel request.
     */
    private String orderId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_order_detail);
        // Binding must follow setContentView, since the views are looked up in the window's
        // content.
        ButterKnife.bind(this);
        orderId = getIntent().getStringExtra("ORDER_ID");
        // Cancel is shown only when TYPE is exactly "0"; a missing TYPE or any other value, such
        // as the "1" sent from the past-orders list, hides it.
        buttonCancelOrder.setVisibility("0".equals(getIntent().getStringExtra("TYPE")) ? View.VISIBLE : View.GONE);
        // The request starts at once; the views are filled only when onSuccessShopOrderDetail
        // arrives.
        new ShopOrderDetailManager(this, this).callOrderDetailApi(orderId);
    }

    @OnClick({R.id.icon_back, R.id.buttonCancelOrder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                onBackPressed();
                break;
            case R.id.buttonCancelOrder:
                new ShopCancelDialog(this, this).show();
                break;
        }
    }

    @Override
    public void onCancelOrderClicked(String reason) {
        ShopCancelOrderParameter parameter = new ShopCancelOrderParameter();
        parameter.setOrderId(orderId);
        parameter.setReason(reason);
        // A fresh manager for each request; a manager holds nothing but the context and this
        // callback.
        new ShopOrderDetailManager(this, this).callCancelOrderApi(parameter);
    }

    @Override
    public void onSuccessShopOrderDetail(ShopOrderDetailResponse response) {
        ShopOrderDetailResponse.Data order = response.getData();
        tvOrderId.setText("Order Id : " + order.getOrderId());
        tvOrderDate.setText(order.getCreatedAt());
        tvStatus.setText(order.getStatus());
        // No number formatting is applied: each amount appears as the server's string after the
        // same currency character and a space.
        tvItemTotal.setText("\u20b9 " + order.getItemTotal());
        tvDeliveryCharge.setText("\u20b9 " + order.getDeliveryCharge());
        tvTotal.setText("\u20b9 " + order.getTotal());
        tvPaymentType.setText(order.getPaymentType());
        // Old rows are removed first, so a repeated response does not duplicate the items.
        layoutOrderItems.removeAllViews();
        if (order.getItems() != null) {
            // Each item becomes one row; for example qty "500", unit "g" and cart_qty "2" display
            // as "500 g X 2".
            for (ShopOrderDetailResponse.Item item : order.getItems()) {
                // Inflated with the container for its layout params but not attached; addView
                // attaches it below.
                View row = LayoutInflater.from(this).inflate(R.layout.row_shop_order_item, layoutOrderItems, false);
                ((TextView) row.findViewById(R.id.tvItemTitle)).setText(item.getItemTitle());
                ((TextView) row.findViewById(R.id.tvItemQty)).setText(item.getQty() + " " + item.getUnit() + " X " + item.getCartQty());
                ((TextView) row.findViewById(R.id.tvItemPrice)).setText("\u20b9 " + item.getPaidPrice());
                layoutOrderItems.addView(row);
            }
        }
        DeliveryAddressModel address = order.getDeliveryAddress();
        // Without an address the text view keeps its layout text; otherwise it gets three lines:
        // the name, then house, apartment, landmark and zip, then the mobile number.
        if (address != null) {
            tvAddress.setText(address.getFirstName() + " " + address.getLastName() + "\n" + address.getHouseNo() + " "
                    + address.getApartmentName() + ", " + address.getLandmark() + ", " + address.getZipCode()
                    + "\n" + address.getMobileNumber());
        }
    }

    @Override
    public void onSuccessShopCancelOrder(CommonResponseModel response) {
        showToast(response.getMessage());
        // Leaves the screen after the toast; the previous screen receives no result from here.
        onBackPressed();
    }

    @Override
    public void onSuccessShopCancelOrderItem(CommonResponseModel response) {
        // Single items are not cancelled from this screen.
    }

    @Override
    public void onTokenChangeError(String message) {
        // The message is not shown; any token error logs the user out.
        onTokenChangeUserLogout();
    }

    @Override
    public void onError(String message) {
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
