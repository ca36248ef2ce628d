/*
 * Supplies the wallet history pager with up to three tab pages built from one history response.
 * The constructor copies the all, sent and received lists into this adapter's own lists at once.
 * getItem hands each tab its list when the pager first asks for that page. getCount returns the
 * tab count passed in, so that count must not exceed three.
 */
package com.belbevan.newshankargeneral.wallet.history.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.belbevan.newshankargeneral.wallet.history.model.AllHistory;
import com.belbevan.newshankargeneral.wallet.history.model.GetHistoryResponse;
import com.belbevan.newshankargeneral.wallet.history.tab.ReceiveFragment;
import com.belbevan.newshankargeneral.wallet.history.tab.SendFragment;
import com.belbevan.newshankargeneral.wallet.history.tab.WalletAllFragment;

import java.util.ArrayList;

public class WalletHistoryViewPageAdapter extends FragmentStatePagerAdapter {
    private int mNumOfTabs;
    private GetHistoryResponse.Data mainData;
    private ArrayList<AllHistory> allHistory = new ArrayList<>();
    private ArrayList<AllHistory> sendHistory = new ArrayList<>();
    private ArrayList<AllHistory> receiveHistory = new ArrayList<>();

    public WalletHistoryViewPageAdapter(FragmentManager fm, int mNumOfTabs, GetHistoryResponse.Data mainData) {
        super(fm);
        this.mNumOfTabs = mNumOfTabs;
        this.mainData = mainData;
        setData();
    }

    private void setData() {
        // mainData and each of its three lists must be non-null, since addAll of a null collection
        // throws NullPointerException.
        allHistory.addAll(mainData.getAllHistory());
        sendHistory.addAll(mainData.getSendMoneyHistory());
        receiveHistory.addAll(mainData.getReceivedMoneyHistory());
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return WalletAllFragment.newInstance(allHistory);
            case 1:
                return SendFragment.newInstance(sendHistory);
            case 2:
                return ReceiveFragment.newInstance(receiveHistory);
            // Positions past 2 have no page and return null.
            default:
                return null;

        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {

        // Keeps the PagerAdapter default, which treats every existing page as unchanged when the
        // data set is refreshed.
        return super.getItemPosition(object);
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return super.getPageTitle(position);
    }
}
