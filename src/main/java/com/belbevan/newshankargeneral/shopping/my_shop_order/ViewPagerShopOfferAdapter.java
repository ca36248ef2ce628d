/*
 * Supplies the two order pages. Position 0 gets a current-order fragment built from the processing
 * list, and position 1 a completed-order fragment built from the completed list. The page count
 * comes from the caller. The order data is fixed at construction, so newer lists must reach the
 * fragments by other means.
 */
package com.belbevan.newshankargeneral.shopping.my_shop_order;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.belbevan.newshankargeneral.shopping.my_shop_order.complete_order.ShopCompleteOrderFragment;
import com.belbevan.newshankargeneral.shopping.my_shop_order.current_order.ShopCurrentOrderFragment;
import com.belbevan.newshankargeneral.shopping.my_shop_order.model.ShopMyOrderResponse;

public class ViewPagerShopOfferAdapter extends FragmentPagerAdapter {

    private Context myContext;
    /**
     * Used as given. getItem has fragments only for positions 0 and 1.
     */
    int totalTabs;
    ShopMyOrderResponse.MyOrderData myOrderData;

    public ViewPagerShopOfferAdapter(Context context, FragmentManager fm, int totalTabs, ShopMyOrderResponse.MyOrderData myOrderData) {
        super(fm);
        myContext = context;
        this.totalTabs = totalTabs;
        this.myOrderData = myOrderData;
    }

    @Override
    public Fragment getItem(int position) {
        // Both log lines read list sizes, so both lists must be non-null before any page is built.
        Log.v("ShopCancelOrderItem ","Processing "+myOrderData.getProcessing().size());
        Log.v("ShopCancelOrderItem ","Processing "+myOrderData.getCompleted().size());
        // FragmentPagerAdapter calls getItem only when a page has no fragment yet. Each list is
        // therefore passed to its fragment once per fragment creation.
        switch (position) {
            case 0:
                return ShopCurrentOrderFragment.newInstance(myOrderData.getProcessing());
            case 1:
                return ShopCompleteOrderFragment.newInstance(myOrderData.getCompleted());
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return totalTabs;
    }
}
