/*
 * Shows the checkout screen. Each time the screen resumes, it asks ShopCheckOutManager to fetch
 * the checkout, and onSuccessCheckOutOrder fills the item list, the bill list and the delivery
 * address from the response. That callback sets the payable total, the item count and whether an
 * address exists. The Confirm and Pay click reads them before opening ShopPaymentOptionActivity
 * with the "total" and "count" extras. Loader, error and token-change callbacks from the manager
 * go to BaseActivity helpers. onUpdateCart asks OutOfStockManager to remove out-of-stock items,
 * and that removal's success fetches the checkout again.
 */
package com.belbevan.newshankargeneral.shopping.shopcheckout;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.API.CommonResponseModel;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.base.BaseActivity;
import com.belbevan.newshankargeneral.choose_delevery_address.ChooseDelieveryAddressActivity;
import com.belbevan.newshankargeneral.grocery.out_of_stock.ItemOutOfStockDialog;
import com.belbevan.newshankargeneral.grocery.out_of_stock.OutOfStockManager;
import com.belbevan.newshankargeneral.shopping.cart.model.ShopCartItemModel;
import com.belbevan.newshankargeneral.shopping.payment.ShopPaymentOptionActivity;
import com.belbevan.newshankargeneral.shopping.shopcheckout.adapter.ShopBillAdapter;
import com.belbevan.newshankargeneral.shopping.shopcheckout.model.CheckoutItemList;
import com.belbevan.newshankargeneral.shopping.shopcheckout.model.ShopCheckOutResponse;
import com.belbevan.newshankargeneral.utility.AppSession;
import com.belbevan.newshankargeneral.utility.NonScrollListView;

import java.util.ArrayList;

public class ShopCheckOutActivity extends BaseActivity implements ApiCallBack.CheckOutOrderCallback,
        ItemOutOfStockDialog.OutOfStockDialogListener, ApiCallBack.OutOfStockCallback {

    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.tvAdsUserName)
    TextView tvAdsUserName;
    @BindView(R.id.tvAdsType)
    TextView tvAdsType;
    @BindView(R.id.tvAdsNumber)
    TextView tvAdsNumber;
    @BindView(R.id.deliveryAddress)
    TextView deliveryAddress;
    @BindView(R.id.addressLayout)
    LinearLayout addressLayout;
    @BindView(R.id.tvChangeAddress)
    TextView tvChangeAddress;
    @BindView(R.id.recycleViewCheckOutItem)
    RecyclerView recycleViewCheckOutItem;
    @BindView(R.id.nonScrollBill)
    NonScrollListView nonScrollBill;
    @BindView(R.id.buttonConfirmandPay)
    TextView buttonConfirmandPay;

    /**
     * Items of the latest response. A new list replaces the old one on each success, so a reload
     * never duplicates rows.
     */
    private ArrayList<CheckoutItemList> checkOutModelArrayList;
    /**
     * Gate for payment. It is true only after a response carried at least one delivery address,
     * and false after a response without one or after any exception while reading the response.
     */
    private boolean isDeliverAddress = false;
    /**
     * Value of the last bill row, passed on as the "total" extra. It keeps its previous value when
     * a response has no bill rows, so before any bill arrives it is empty.
     */
    private String payableAmount = "";
    /**
     * Number of item rows as text, for example "3" for three rows, passed on as the "count" extra.
     */
    private String itemCount = "";
    /**
     * Set when any item in the latest response has the stock flag "0".
     */
    private boolean isItemOutOfStock = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_out);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate reloads the checkout each time the user returns
        // from a screen started here, such as the address chooser, so a newly chosen address shows
        // up.
        ShopCheckOutManager checkOutManager = new ShopCheckOutManager(this, this);
        checkOutManager.callCheckOutProductApi();
    }

    /**
     * Builds a new adapter over checkOutModelArrayList on every call, so it must run only after
     * that list has been filled.
     */
    private void setAdpter() {
        ShopCheckOutAdapter adapter = new ShopCheckOutAdapter(this,checkOutModelArrayList);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycleViewCheckOutItem.setAdapter(adapter);
        recycleViewCheckOutItem.setLayoutManager(manager);

    }

    @OnClick({R.id.icon_back, R.id.tvChangeAddress, R.id.buttonConfirmandPay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                onBackPressed();
                break;
            case R.id.tvChangeAddress:
                startActivity(new Intent(this, ChooseDelieveryAddressActivity.class));
                break;
            case R.id.buttonConfirmandPay:
                // Payment opens only when the last response showed an address. The extras are the
                // strings stored by onSuccessCheckOutOrder.
                if (isDeliverAddress){
                    startActivity(new Intent(this, ShopPaymentOptionActivity.class).
                            putExtra("total", payableAmount).putExtra("count", itemCount));
                }else {
                    showToast("Please add delivery address first");
                }
                break;
        }
    }

    /**
     * Runs on each successful fetch. The bill, item and address sections are handled
     * independently, and each runs only when its list is non-null and non-empty.
     */
    @Override
    public void onSuccessCheckOutOrder(ShopCheckOutResponse response) {
        // Reset first so that a flag left by an earlier response cannot close the screen once
        // stock is available again.
        isItemOutOfStock = false;

        try {

            if(response.getData().getBill() != null && response.getData().getBill().size() > 0){
                nonScrollBill.setFocusable(false);
                ShopBillAdapter adapter = new ShopBillAdapter(this,response.getData().getBill());
                if(nonScrollBill != null){
                    nonScrollBill.setAdapter(adapter);
                }

                // the last bill row holds the payable total
                payableAmount = response.getData().getBill().get(response.getData().getBill().size() - 1).getValue();
            }

            if(response.getData().getItem() != null && response.getData().getItem().size() > 0){
                checkOutModelArrayList = new ArrayList<CheckoutItemList>();
                checkOutModelArrayList.addAll(response.getData().getItem());
                setAdpter();

                // Counts rows, not units: two rows with a cart quantity of 3 each give "2".
                itemCount = ""+response.getData().getItem().size();
                ArrayList<ShopCartItemModel> cartItemModels = new ArrayList<>();

                for (int i = 0; i < response.getData().getItem().size(); i++){
                    // A stock flag of "0" marks an out-of-stock item, compared ignoring case. A
                    // null flag throws, and the catch block below then hides the address.
                    if(response.getData().getItem().get(i).getIsStock().equalsIgnoreCase("0")){
                        isItemOutOfStock = true;
                        ShopCartItemModel cartItemModel = new ShopCartItemModel();
                        cartItemModel.setItemTitle(response.getData().getItem().get(i).getItemTitle());
                        cartItemModel.setQty(response.getData().getItem().get(i).getQty());
                        cartItemModel.setCartQty(response.getData().getItem().get(i).getCartQty());
                        cartItemModel.setPaidPrice(response.getData().getItem().get(i).getPaidPrice());
                        cartItemModel.setItemImage(response.getData().getItem().get(i).getItemImage());
                        cartItemModels.add(cartItemModel);
                    }
                }

                // If any item is out of stock, the screen goes back. The address section below
                // still runs in this same call.
                if(isItemOutOfStock){
                    onBackPressed();
                }
            }

            // Only the first address in the list is shown and saved.
            if(response.getData().getDeliveryAddress() != null && response.getData().getDeliveryAddress().size() > 0){
                isDeliverAddress = true;
                addressLayout.setVisibility(View.VISIBLE);
                tvAdsUserName.setText(response.getData().getDeliveryAddress().get(0).getFirstName()+" "+response.getData().getDeliveryAddress().get(0).getLastName());
                tvAdsNumber.setText(response.getData().getDeliveryAddress().get(0).getMobileNumber());
                tvAdsType.setText(response.getData().getDeliveryAddress().get(0).getLocationType());
                // Example: house "12", apartment "Rose Court", landmark "Park" and zip "400001"
                // give "12 Rose Court, Park, 400001".
                String address = response.getData().getDeliveryAddress().get(0).getHouseNo()+" "+response.getData().getDeliveryAddress().get(0).getApartmentName()+", "+response.getData().getDeliveryAddress().get(0).getLandmark()+", "+response.getData().getDeliveryAddress().get(0).getZipCode();
                deliveryAddress.setText(address);
                // Saved in AppSession under the key "default_address".
                AppSession.getInstance(this).setValue("default_address",address);
            }else{
                isDeliverAddress = false;
                addressLayout.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // Any failure while reading the response, such as missing data, hides the address
            // block and keeps payment closed until a response carries an address.
            isDeliverAddress = false;
            addressLayout.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * Success callback of the removal request that onUpdateCart starts.
     */
    @Override
    public void onSuccessOutOfStockRemove(CommonResponseModel data) {
        // The cart has changed, so the checkout is fetched again.
        ShopCheckOutManager checkOutManager = new ShopCheckOutManager(this, this);
        checkOutManager.callCheckOutProductApi();
    }

    /**
     * ShopCheckOutManager calls this when a response has code 400. The user is then logged out
     * through BaseActivity.
     */
    @Override
    public void onTokenChangeError(String message) {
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

    /**
     * Listener method for ItemOutOfStockDialog. It asks OutOfStockManager to remove out-of-stock
     * items, and success arrives in onSuccessOutOfStockRemove.
     */
    @Override
    public void onUpdateCart() {
        OutOfStockManager manager = new OutOfStockManager(this, this);
        manager.callRemoveOutOfStockItemApi();
    }
}
