/*
 * Robolectric test of the grocery home screen, signed in against the stub server. It waits for the
 * category list, taps the first row and checks the intent for CategoryDetailActivity and its
 * extras. It then taps each of four menu entries in turn and checks which activity each one
 * starts.
 */
package com.belbevan.newshankargeneral.grocery.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belbevan.newshankargeneral.Backend;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.grocery.categorieDetail.CategoryDetailActivity;
import com.belbevan.newshankargeneral.grocery.myorder.MyOrderActivity;
import com.belbevan.newshankargeneral.recharge.RechargeHomeActivity;
import com.belbevan.newshankargeneral.shopping.home.ShoppingHomeActivity;
import com.belbevan.newshankargeneral.wallet.send_money_to_bank.account_list.AccountListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void homeListsCategoriesAndOpensTheOtherScreens() throws Exception {
        // A fresh server and a session user are needed before the screen is built, because it
        // loads categories on creation.
        Backend.reset();
        Backend.signIn("9876543210");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Backend.waitUntil(() -> home.recyclerViewCategory.getAdapter() != null);
        // Checks only that the list is non-empty, so the test does not depend on how many seed
        // categories there are.
        assertFalse(home.recyclerViewCategory.getAdapter().getItemCount() == 0);

        // Without this exact measure and layout there is no bound view holder at position 0 to
        // click.
        home.recyclerViewCategory.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        home.recyclerViewCategory.layout(0, 0, 1000, 2000);
        View row = home.recyclerViewCategory.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.layoutCategory).performClick();
        // getNextStartedActivity removes the intent it returns, so each later tap's intent is read
        // fresh.
        Intent category = shadowOf(home).getNextStartedActivity();
        assertEquals(CategoryDetailActivity.class.getName(), category.getComponent().getClassName());
        assertEquals(((TextView) row.findViewById(R.id.textViewCategoryName)).getText().toString(),
                category.getStringExtra("category_name"));
        // Only non-empty is required of the id, so its seed value does not matter.
        assertFalse(category.getStringExtra("category_id").isEmpty());

        // Parallel arrays: the entry at index i must start the screen at index i.
        int[] entries = {R.id.textViewServices, R.id.textViewShop, R.id.textViewMyOrders, R.id.textViewBankAccounts};
        Class<?>[] screens = {RechargeHomeActivity.class, ShoppingHomeActivity.class, MyOrderActivity.class, AccountListActivity.class};
        for (int i = 0; i < entries.length; i++) {
            // Idling before each tap runs ButterKnife's re-enable message, or the next tap would
            // be ignored as a double tap.
            ShadowLooper.idleMainLooper();
            home.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
