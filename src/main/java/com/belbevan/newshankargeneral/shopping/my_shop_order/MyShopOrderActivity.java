/*
 * Shows the user's shop orders in two tabs, current and past, paged by a ViewPager. onCreate adds
 * the tabs and starts the order request through MyShopOrderManager, and this activity receives the
 * results as its MyShopOrderCallback. The first successful response builds the pager adapter from
 * the returned order data and links tabs and pages. Later responses leave the adapter alone and
 * send a local broadcast carrying the completed and processing lists. Loader, error and
 * token-change callbacks go to BaseActivity helpers.
 */
package com.belbevan.newshankargeneral.shopping.my_shop_order;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.base.BaseActivity;
import com.belbevan.newshankargeneral.shopping.my_shop_order.model.ShopMyOrderResponse;
import com.google.android.material.tabs.TabLayout;

public class MyShopOrderActivity extends BaseActivity implements ApiCallBack.MyShopOrderCallback {

    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.searchBtn)
    ImageView searchBtn;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tvHeader)
    TextView tvHeader;

    /**
     * Null until the first successful response. Whether it is null decides between building the
     * pager and broadcasting a refresh.
     */
    private ViewPagerShopOfferAdapter adapter;
    private ShopMyOrderResponse.MyOrderData myOrderData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);

        // The tab count set here becomes the adapter's page count. With two tabs, getTabCount()
        // gives 2, so page 0 shows processing orders and page 1 completed ones.
        tabLayout.addTab(tabLayout.newTab().setText("Current Order"));
        tabLayout.addTab(tabLayout.newTab().setText("Past Order"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // MyOrderData is an inner class, so an outer ShopMyOrderResponse instance is needed to
        // create this empty placeholder. onSuccessMyShopOrder replaces it.
        ShopMyOrderResponse shpData = new ShopMyOrderResponse();
        myOrderData = shpData.new MyOrderData();

        tvHeader.setText("My order Shop");

        callOrderListApi();
    }

    /**
     * Each call creates a new manager and sends a new request, with this activity as both context
     * and callback.
     */
    public void callOrderListApi() {
        MyShopOrderManager myShopOrderManager = new MyShopOrderManager(this,this);
        myShopOrderManager.callMyOrderApi();
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @OnClick(R.id.icon_back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onSuccessMyShopOrder(ShopMyOrderResponse shopMyOrderResponse) {
        myOrderData = shopMyOrderResponse.getData();
        if (adapter == null) {
            adapter = new ViewPagerShopOfferAdapter
                    (this, getSupportFragmentManager(), tabLayout.getTabCount(), myOrderData);
            viewPager.setAdapter(adapter);

            // Page swipes update the selected tab, and selecting a tab moves the pager, so both
            // stay in step in either direction.
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    viewPager.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });

        } else {
            // On repeat responses the pager keeps the data it was built with. The fresh lists go
            // only to receivers registered locally for this action, under the keys Complete and
            // Current.
            LocalBroadcastManager localBroadcastManager;
            // Refresh the already shown order lists
            localBroadcastManager = LocalBroadcastManager.getInstance(this);
            Intent intent = new Intent("com.belbevan.newshankargeneral.action.refresh");
            intent.putExtra("Complete", myOrderData.getCompleted());
            intent.putExtra("Current", myOrderData.getProcessing());
            localBroadcastManager.sendBroadcast(intent);
        }

    }

    @Override
    public void onTokenChangeError(String message) {
        // The message is ignored here; a token change always ends in onTokenChangeUserLogout.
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
