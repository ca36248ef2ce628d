/*
 * Shows wallet transactions in three tabs over a ViewPager. onCreate starts the history request
 * through WalletHistoryManager and then builds the tabs. The manager reports back through the
 * callback methods here, which either create the pager adapter from the tab count and the returned
 * data or show an error. The tabs move the pager through the tab listener. The pager moves the
 * tabs through a page-change listener that is added only once an adapter is set.
 */
package com.belbevan.newshankargeneral.wallet.history;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.base.BaseActivity;
import com.belbevan.newshankargeneral.wallet.history.adapter.WalletHistoryViewPageAdapter;
import com.belbevan.newshankargeneral.wallet.history.model.GetHistoryResponse;
import com.google.android.material.tabs.TabLayout;

public class WalletHistory extends BaseActivity implements ApiCallBack.WalletHistoryCallback {


    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.pager)
    ViewPager pager;
    private WalletHistoryViewPageAdapter walletHistoryViewPageAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_histrory);
        ButterKnife.bind(this);

        // The request starts before the tabs are added. This works because Retrofit delivers the
        // response after onCreate returns, and by then getTabCount in the callbacks already reads
        // 3.
        new WalletHistoryManager(this, this).callGetWalletHistory();

        //Adding tabs dynamically in code
        tabLayout.addTab(tabLayout.newTab().setText("ALL"));
        tabLayout.addTab(tabLayout.newTab().setText("SEND"));
        tabLayout.addTab(tabLayout.newTab().setText("RECEIVED"));

        //Adding onTabSelectedListener to swipe views
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                pager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        iconBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    public void onSuccessWalletHistory(GetHistoryResponse response) {
        // Passes the current tab count, 3, and the response's data object to the adapter along
        // with the fragment manager.
        walletHistoryViewPageAdapter = new WalletHistoryViewPageAdapter
                (getSupportFragmentManager(), tabLayout.getTabCount(), response.getData());
        pager.setAdapter(walletHistoryViewPageAdapter);
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }

    @Override
    public void onTokenChangeError(String message) {
        onTokenChangeUserLogout();
    }

    @Override
    public void onError(String message) {
        showToast(message);

        // Only the text "Record not found", in any case, is treated as an empty history. For it,
        // an empty Data object gives the tabs their pages instead of leaving the pager blank.
        // Every other error leaves the pager without an adapter.
        if(message.equalsIgnoreCase("Record not found") ){

            GetHistoryResponse getHistoryResponse = new GetHistoryResponse();

            // Data is an inner class, so it needs the enclosing GetHistoryResponse instance
            // created just above.
            GetHistoryResponse.Data data = getHistoryResponse.new Data();

            walletHistoryViewPageAdapter = new WalletHistoryViewPageAdapter
                    (getSupportFragmentManager(), tabLayout.getTabCount(), data);
            pager.setAdapter(walletHistoryViewPageAdapter);
            pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        }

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
