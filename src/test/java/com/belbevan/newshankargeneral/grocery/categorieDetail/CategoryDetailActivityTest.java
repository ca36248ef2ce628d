/*
 * Robolectric tests for the grocery category screen, run against the stub server's seed catalogue.
 * The first test starts from the home list and follows the real intent into
 * CategoryDetailActivity. It switches sub-category, then adds and removes an item, checking both
 * the row and the server's stored cart. The second builds the intent by hand and opens a
 * sub-category with no items. The row and text helpers force a layout, so view holders exist to
 * click and read.
 */
package com.belbevan.newshankargeneral.grocery.categorieDetail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbevan.newshankargeneral.Backend;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.grocery.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CategoryDetailActivityTest {

    private StubServer server;

    /**
     * Every test starts from fresh seed data with a signed-in user, because both the home screen
     * and the cart calls need the session token.
     */
    @Before
    public void setUp() {
        server = Backend.reset();
        Backend.signIn("9876543210");
    }

    @Test
    public void homeCategoryOpensItsItemsAndAddingAndRemovingUpdatesTheRowAndCartCount() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView categories = home.findViewById(R.id.recyclerViewCategory);
        // The category adapter is set only once the reply arrives, so this wait keeps row() from
        // finding an empty list.
        Backend.waitUntil(() -> categories.getAdapter() != null);
        row(categories, 0).findViewById(R.id.layoutCategory).performClick();
        // Takes the intent the tap produced instead of letting Robolectric launch it, then builds
        // the detail screen from it, so the extras the home row sends are what get tested.
        Intent intent = shadowOf(home).getNextStartedActivity();
        CategoryDetailActivity screen = Robolectric.buildActivity(CategoryDetailActivity.class, intent).setup().get();
        assertEquals("Fruits & Vegetables", screen.tvHeader.getText().toString());

        // The first sub-category's items load at once; a tap on another loads its items.
        Backend.waitUntil(() -> screen.recyclerItem.getAdapter() != null);
        assertEquals("Banana", text(screen.recyclerItem, 0, R.id.tvItemName));
        // The seed category has three sub-categories. Index 1 below is the second, whose first
        // item is Onion.
        assertEquals(3, screen.recyclerSubCategory.getAdapter().getItemCount());
        row(screen.recyclerSubCategory, 1).performClick();
        Backend.waitUntil(() -> "Onion".equals(text(screen.recyclerItem, 0, R.id.tvItemName)));

        // The second price option (5 kg) of Onion goes in and comes out of the cart.
        ((Spinner) row(screen.recyclerItem, 0).findViewById(R.id.spinnerPrice)).setSelection(1);
        row(screen.recyclerItem, 0).findViewById(R.id.tvAdd).performClick();
        // The row quantity and the header cart count both wait, because they are updated from the
        // server's reply, not at the tap.
        Backend.waitUntil(() -> "1".equals(text(screen.recyclerItem, 0, R.id.tvQty))
                && "1".equals(screen.tvCartCount.getText().toString()));
        // Checks the stub server's stored cart for the user, not just the screen, so a UI that
        // updates without calling the server fails here.
        assertEquals(1, server.findUser("9876543210").getAsJsonObject("grocery_cart").get("5112").getAsInt());
        assertEquals(View.VISIBLE, row(screen.recyclerItem, 0).findViewById(R.id.tvRemove).getVisibility());

        // One remove after one add brings the quantity back to 0, which also hides the remove
        // control.
        row(screen.recyclerItem, 0).findViewById(R.id.tvRemove).performClick();
        Backend.waitUntil(() -> "0".equals(text(screen.recyclerItem, 0, R.id.tvQty))
                && "0".equals(screen.tvCartCount.getText().toString()));
        assertEquals(View.INVISIBLE, row(screen.recyclerItem, 0).findViewById(R.id.tvRemove).getVisibility());
    }

    @Test
    public void subCategoryWithoutItemsShowsTheServersMessage() {
        // Carries the same two extras the home row sends, so this test can skip the home screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryDetailActivity.class)
                .putExtra("category_id", "1").putExtra("category_name", "Fruits & Vegetables");
        CategoryDetailActivity screen = Robolectric.buildActivity(CategoryDetailActivity.class, intent).setup().get();
        Backend.waitUntil(() -> screen.recyclerItem.getAdapter() != null);

        // Position 2 is the third sub-category, which the seed data leaves without items.
        row(screen.recyclerSubCategory, 2).performClick();
        Backend.waitUntil(() -> screen.tvEmpty.getVisibility() == View.VISIBLE);
        assertEquals("No items available in Exotic Vegetables", screen.tvEmpty.getText().toString());
        // The list is GONE, not just empty, while the server's message is shown.
        assertEquals(View.GONE, screen.recyclerItem.getVisibility());
    }

    /** The row view at the position, after laying the list out. */
    private static View row(RecyclerView list, int position) {
        // Idling first lets pending adapter updates land before layout.
        ShadowLooper.idleMainLooper();
        // An exact 1000 by 2000 size makes RecyclerView bind view holders. Positions that do not
        // fit in that height stay unbound, and findViewHolderForAdapterPosition then returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        // A second idle runs anything posted during layout before the row is read.
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }
}
