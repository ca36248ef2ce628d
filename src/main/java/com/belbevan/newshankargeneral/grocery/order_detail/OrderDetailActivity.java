/*
 * Shows one order's details, fetched by id, and lets the user cancel all of its items or only some
 * of them. onCreate reads ORDER_ID and TYPE from the intent, chooses which of the two buttons to
 * show and requests the details; onSuccessOrderDetail fills the views and keeps a copy of the
 * items. Cancelling goes through two overlays: the item picker (selectItemLayout), built by
 * showCancelItemPopup with a CanceltemsListAdapter, and the confirm panel (cancelLayout), where
 * the reason is typed. On confirm, the checked flags in the adapter's static itemList decide
 * between a whole-order cancel and an item cancel, and either success shows the server message and
 * leaves the screen.
 */
package com.belbevan.newshankargeneral.grocery.order_detail;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.API.CommonResponseModel;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.base.BaseActivity;
import com.belbevan.newshankargeneral.grocery.order_detail.adapter.CanceltemsListAdapter;
import com.belbevan.newshankargeneral.grocery.order_detail.adapter.OrderDetailItemAdapter;
import com.belbevan.newshankargeneral.grocery.order_detail.model.CancelOrderItemParameter;
import com.belbevan.newshankargeneral.grocery.order_detail.model.CancelOrderParameter;
import com.belbevan.newshankargeneral.grocery.order_detail.model.OrderDetailItemList;
import com.belbevan.newshankargeneral.grocery.order_detail.model.OrderDetailResponse;
import com.belbevan.newshankargeneral.utility.NonScrollListView;

import java.util.ArrayList;

public class OrderDetailActivity extends BaseActivity implements ApiCallBack.OrderDetailCallback, CanceltemsListAdapter.ProductItemClickListener {
    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.tvOrderId)
    TextView tvOrderId;
    @BindView(R.id.tvDeliveryDateTime)
    TextView tvDeliveryDateTime;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.nonScrollOrderItem)
    NonScrollListView nonScrollOrderItem;
    @BindView(R.id.tvSubTotal)
    TextView tvSubTotal;
    @BindView(R.id.tvDeliveryCharge)
    TextView tvDeliveryCharge;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.tvPaymentType)
    TextView tvPaymentType;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.buttonOrder)
    Button buttonOrder;
    @BindView(R.id.orderId)
    TextView orderId;
    @BindView(R.id.select_Item_layout)
    RelativeLayout selectItemLayout;
    @BindView(R.id.cancelItemRecyclerView)
    RecyclerView cancelItemRecyclerView;
    @BindView(R.id.select_all_checkbox)
    TextView selectAllCheckbox;
    @BindView(R.id.submit_item)
    TextView submitItem;
    @BindView(R.id.cancel_select_item_popup)
    ImageView cancelSelectItemPopup;
    @BindView(R.id.cancel_layout)
    RelativeLayout cancelLayout;
    @BindView(R.id.selected_items)
    TextView selectedItems;
    @BindView(R.id.cancelreturnOrderID)
    TextView cancelreturnOrderID;
    @BindView(R.id.btn_cancel_order)
    Button btnCancelOrder;
    @BindView(R.id.dont_want_cancel)
    TextView dontWantCancel;
    @BindView(R.id.order_cancelled)
    TextView orderCancelled;
    @BindView(R.id.edtCancelComment)
    EditText edtCancelComment;

    /**
     * Items from the last detail response; the picker adapter and the select-all toggle both work
     * on this list. It starts empty, so the picker can open before any details arrive.
     */
    private ArrayList<OrderDetailItemList> orderDetailModelArrayList = new ArrayList<>();
    /**
     * Both are set from the intent; orderIdStr is the id sent with the detail request and with
     * both kinds of cancel request.
     */
    private String orderIdStr = "", type = "";
    private CanceltemsListAdapter canceltemsListAdapter;
    /**
     * Count of checked items in the cancel list. onItemCheckedChange and the select-all toggle keep
     * it updated, and it is compared with the list size to choose the toggle label.
     */
    public int selectedCheckBoxCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        try {
            orderIdStr = getIntent().getStringExtra("ORDER_ID");
            type = getIntent().getStringExtra("TYPE");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // TYPE "0", which CurrentOrderFragment sends, shows the cancel button and hides
        // buttonOrder; any other value does the reverse.
        if (type.equalsIgnoreCase("0")) {
            buttonOrder.setVisibility(View.GONE);
            btnCancelOrder.setVisibility(View.VISIBLE);
        } else {
            buttonOrder.setVisibility(View.VISIBLE);
            btnCancelOrder.setVisibility(View.GONE);
        }
        // This activity is the callback, so the reply lands in onSuccessOrderDetail or onError.
        new OrderDetailManager(this, this).callGetOrderDetailApi(orderIdStr);
    }


    @OnClick({R.id.icon_back, R.id.buttonOrder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                onBackPressed();
                break;

        }
    }

    @Override
    public void onSuccessOrderDetail(OrderDetailResponse response) {
        // The kept item list is replaced only when the response has at least one item; otherwise
        // the earlier list stays, which is empty on the first load.
        if (response.getData().getItem() != null && response.getData().getItem().size() > 0) {
            // A separate copy is kept for the cancel flow, while the display adapter gets the
            // response's own list.
            orderDetailModelArrayList = new ArrayList<>();
            orderDetailModelArrayList.addAll(response.getData().getItem());
            nonScrollOrderItem.setFocusable(false);
            OrderDetailItemAdapter adapter = new OrderDetailItemAdapter(this, response.getData().getItem());
            if (nonScrollOrderItem != null) {
                nonScrollOrderItem.setAdapter(adapter);
            }
        }
        // An exception from any field stops the rest of the fill; fields set before it keep their
        // new text, and the exception is only printed.
        try {
            tvOrderId.setText(response.getData().getOrderId());
            tvDeliveryDateTime.setText("" + response.getData().getDeliveredTime());
            tvStatus.setText(response.getData().getStatus());
            // Amounts are shown with the rupee sign in front.
            tvSubTotal.setText("\u20b9 " + response.getData().getPaidPrice());
            tvDeliveryCharge.setText("\u20b9 " + response.getData().getDeliveryCharge());
            tvTotal.setText("\u20b9 " + response.getData().getTotalPaidPrice());
            tvPaymentType.setText(response.getData().getPaymentType());

            if (response.getData().getDeliveryAddress() != null) {
                // The address parts are joined with ", " in the order house, apartment, landmark,
                // zip code; with no address, tvAddress keeps its layout text.
                String addressVal = response.getData().getDeliveryAddress().getHouseNo() + ", "
                        + response.getData().getDeliveryAddress().getApartmentName() + ", "
                        + response.getData().getDeliveryAddress().getLandmark() + ", "
                        + response.getData().getDeliveryAddress().getZipCode();
                tvAddress.setText(addressVal);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTokenChangeError(String message) {
        onTokenChangeUserLogout();
    }

    @Override
    public void onSuccessCancelOrder(CommonResponseModel model) {
        showToast(model.getMessage());
        // After the message the screen closes, returning to whatever opened it.
        onBackPressed();
    }

    @Override
    public void onSuccessCancelOrderItem(CommonResponseModel model) {
        showToast(model.getMessage());
        // A partial cancel also shows the server message and closes the screen.
        onBackPressed();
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

    @OnClick({R.id.cancel_select_item_popup, R.id.select_all_checkbox, R.id.submit_item})
    public void onViewCancelLayoutClicked(View view) {
        switch (view.getId()) {
            case R.id.select_all_checkbox:
                try {
                    if (orderDetailModelArrayList != null) {
                        // With 3 items and 1 checked, all three get checked, the count becomes 3
                        // and the label reads "Unselect"; a second tap unchecks all three and sets
                        // the count to 0.
                        if (selectedCheckBoxCount >= orderDetailModelArrayList.size()) {
                            for (int i = 0; i < orderDetailModelArrayList.size(); i++) {
                                orderDetailModelArrayList.get(i).setChecked(false);
                            }
                            selectedCheckBoxCount = 0;
                            selectAllCheckbox.setText("Select All");
                        } else {
                            for (int i = 0; i < orderDetailModelArrayList.size(); i++) {
                                orderDetailModelArrayList.get(i).setChecked(true);
                            }
                            selectedCheckBoxCount = orderDetailModelArrayList.size();
                            selectAllCheckbox.setText("Unselect");
                        }
                        // canceltemsListAdapter exists only after showCancelItemPopup has run.
                        canceltemsListAdapter.setItemList(orderDetailModelArrayList);
                        canceltemsListAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.cancel_select_item_popup:
                // Closing the picker leaves the checked flags and selectedCheckBoxCount as they
                // are.
                selectItemLayout.setVisibility(View.GONE);
                break;
            case R.id.submit_item:
                try {
                    // The first pass only checks that at least one item is checked; with none, a
                    // toast appears and the picker stays open.
                    boolean isSelected = false;
                    // Checked state is read from the adapter's static itemList, not from
                    // orderDetailModelArrayList.
                    for (int i = 0; i < CanceltemsListAdapter.itemList.size(); i++) {
                        if (CanceltemsListAdapter.itemList.get(i).isChecked()) {
                            isSelected = true;
                        }
                    }
                    if (isSelected) {
                        // Builds a comma-separated list of checked item names in list order, e.g.
                        // "Rice, Sugar" for two checked rows, for the confirm panel.
                        String itemName = "";
                        for (int i = 0; i < CanceltemsListAdapter.itemList.size(); i++) {
                            if (CanceltemsListAdapter.itemList.get(i).isChecked()) {
                                if (itemName.equalsIgnoreCase("")) {
                                    itemName = CanceltemsListAdapter.itemList.get(i).getItemName();
                                } else {
                                    itemName = itemName + ", " + CanceltemsListAdapter.itemList.get(i).getItemName();
                                }
                            }
                        }
                        // The picker is swapped for the confirm panel; nothing is sent until
                        // order_cancelled is tapped.
                        selectItemLayout.setVisibility(View.GONE);
                        cancelLayout.setVisibility(View.VISIBLE);
                        selectedItems.setText(itemName);
                    } else {
                        Toast.makeText(OrderDetailActivity.this, "Please select item.", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    /**
     * A new adapter is made over orderDetailModelArrayList each time the picker opens, and this
     * activity is registered to hear check changes through onItemCheckedChange.
     */
    private void showCancelItemPopup() {
        selectItemLayout.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(OrderDetailActivity.this, LinearLayoutManager.VERTICAL, false);
        cancelItemRecyclerView.setLayoutManager(layoutManager);
        canceltemsListAdapter = new CanceltemsListAdapter(this, orderDetailModelArrayList);
        cancelItemRecyclerView.setAdapter(canceltemsListAdapter);
        canceltemsListAdapter.setClickListener(this);
    }


    @OnClick({R.id.btn_cancel_order, R.id.dont_want_cancel, R.id.order_cancelled})
    public void onCancelViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel_order:
                showCancelItemPopup();
                break;
            case R.id.dont_want_cancel:
                cancelLayout.setVisibility(View.GONE);
                break;
            case R.id.order_cancelled:
                // The typed reason goes only with a whole-order cancel; the item-cancel parameter
                // carries just the order id and the item ids.
                String reasonOfCancel = edtCancelComment.getText().toString();
                ArrayList<String> itemIdList = new ArrayList<>();
                cancelLayout.setVisibility(View.GONE);
                // It starts true and any unchecked item clears it. Example: 3 items all checked
                // sends a whole-order cancel with the reason, while 2 of 3 checked sends those two
                // item ids. An empty itemList also leaves it true.
                boolean isWholeOrderSelected = true;
                for (int i = 0; i < CanceltemsListAdapter.itemList.size(); i++) {
                    if (CanceltemsListAdapter.itemList.get(i).isChecked()) {
                        itemIdList.add(CanceltemsListAdapter.itemList.get(i).getOrderItemId());
                    } else {
                        isWholeOrderSelected = false;
                    }
                }
                if (isWholeOrderSelected) {
                    CancelOrderParameter parameter = new CancelOrderParameter();
                    parameter.setReason(reasonOfCancel);
                    parameter.setOrderId(orderIdStr);
                    new OrderDetailManager(this, this).callCancelOrderApi(parameter);
                } else {
                    CancelOrderItemParameter parameter = new CancelOrderItemParameter();
                    parameter.setOrderId(orderIdStr);
                    parameter.setOrderItemId(itemIdList);
                    new OrderDetailManager(this, this).callCancelOrderItemApi(parameter);
                }
                break;
        }
    }

    @Override
    public void onItemCheckedChange(boolean isChecked) {
        if (isChecked) {
            selectedCheckBoxCount++;
        } else {
            selectedCheckBoxCount--;
        }
        if (selectedCheckBoxCount == orderDetailModelArrayList.size()) {
            selectAllCheckbox.setText("Unselect");
        } else {
            selectAllCheckbox.setText("Select All");
        }
    }
}
