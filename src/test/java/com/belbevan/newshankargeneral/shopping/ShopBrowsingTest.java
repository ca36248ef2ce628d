/*
 * Exercises the shop home's fragments under Robolectric: recent products, product detail,
 * categories, product lists, search and cart, plus the activities the home starts. setUp resets
 * the stub server, signs one user in and builds the home, which all the helpers share. open taps a
 * home entry, and shown idles the main looper so the fragment transaction commits before it
 * returns whatever sits in the dashboard container. Carts are seeded and checked by reading and
 * writing the server's JSON, and screen state is awaited with Backend.waitUntil because replies
 * arrive asynchronously. Some tests hold the server's lock or leave a screen early, so that a
 * reply reaches a fragment that is already closed.
 */
package com.belbevan.newshankargeneral.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belbevan.newshankargeneral.Backend;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.shopping.cart.ShopCartFragment;
import com.belbevan.newshankargeneral.shopping.category.ShopCategoryFragment;
import com.belbevan.newshankargeneral.shopping.home.ShoppingHomeActivity;
import com.belbevan.newshankargeneral.shopping.my_shop_order.MyShopOrderActivity;
import com.belbevan.newshankargeneral.shopping.product_detail.ProductDetailFragment;
import com.belbevan.newshankargeneral.shopping.product_list.ProductListFragment;
import com.belbevan.newshankargeneral.shopping.search.ShopSearchFragmnet;
import com.belbevan.newshankargeneral.shopping.shopcheckout.ShopCheckOutActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ShopBrowsingTest {

    private static final String PHONE = "9876543210";

    private StubServer server;
    /**
     * Rebuilt before every test. Every fragment under test is shown in its container, and
     * onBackPressed on it steps back from the cart to the categories.
     */
    private ShoppingHomeActivity home;

    @Before
    public void setUp() {
        server = Backend.reset();
        Backend.signIn(PHONE);
        home = Robolectric.buildActivity(ShoppingHomeActivity.class).setup().get();
    }

    /**
     * The recent list holds four products, with Notebook Pack, Cotton Kurta and Non-stick Tawa at
     * positions 0 to 2; openDetail callers rely on that order. Each home entry swaps the fragment
     * shown, while My Orders starts an activity instead.
     */
    @Test
    public void homeListsRecentProductsAndOpensDetailCategoriesSearchCartAndOrders() {
        RecyclerView recent = home.findViewById(R.id.recyclerViewRecent);
        Backend.waitUntil(() -> recent.getAdapter() != null);
        assertEquals(4, recent.getAdapter().getItemCount());
        assertEquals("Notebook Pack", text(row(recent, 0), R.id.textViewTitle));

        row(recent, 1).performClick();
        Fragment detail = shown();
        assertTrue(detail instanceof ProductDetailFragment);
        // The detail fragment appears at once and fills in its title only when its reply arrives,
        // hence the wait on the title text.
        Backend.waitUntil(() -> "Cotton Kurta".equals(text(detail.getView(), R.id.textViewTitle)));

        assertTrue(open(R.id.textViewCategories) instanceof ShopCategoryFragment);
        assertTrue(open(R.id.textViewSearch) instanceof ShopSearchFragmnet);
        assertTrue(open(R.id.textViewCart) instanceof ShopCartFragment);
        home.findViewById(R.id.textViewMyOrders).performClick();
        assertEquals(MyShopOrderActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void categoryGridOpensItsProductsAndTheCartButtonOpensTheCart() {
        // Back before the categories arrive (the server answers nothing while the test holds it).
        synchronized (server) {
            open(R.id.textViewCategories).getView().findViewById(R.id.imgBackButton).performClick();
        }
        // Once the lock is released, awaitReplies lets the held category reply reach the closed
        // fragment before the categories are opened a second time.
        Backend.awaitReplies();
        Fragment categories = open(R.id.textViewCategories);
        RecyclerView grid = categories.getView().findViewById(R.id.recyclerAllCategory);
        Backend.waitUntil(() -> grid.getAdapter() != null);
        // Three columns and three categories; row 1 is Clothing, whose product list holds only
        // Cotton Kurta.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(3, grid.getAdapter().getItemCount());

        categories.getView().findViewById(R.id.imgCartButton).performClick();
        Fragment cart = shown();
        assertTrue(cart instanceof ShopCartFragment);
        // Back only once the cart has arrived: the reply needs the cart's views.
        Backend.waitUntil(() -> cart.getView().findViewById(R.id.textViewEmptyCart).getVisibility() == View.VISIBLE);
        home.onBackPressed();
        // Going back rebuilds the category view, so its new RecyclerView gets an adapter only
        // after another reply.
        RecyclerView again = shown().getView().findViewById(R.id.recyclerAllCategory);
        Backend.waitUntil(() -> again.getAdapter() != null);

        assertEquals("Clothing", text(row(again, 1), R.id.tvCatName));
        row(again, 1).performClick();
        Fragment list = shown();
        assertTrue(list instanceof ProductListFragment);
        assertEquals("Clothing", text(list.getView(), R.id.textViewTitle));
        RecyclerView products = list.getView().findViewById(R.id.recyclerViewProduct);
        Backend.waitUntil(() -> products.getAdapter().getItemCount() == 1);
        assertEquals("Cotton Kurta", text(row(products, 0), R.id.textViewTitle));
    }

    /**
     * Item 102 is priced at Rs. 749.00, and adding it stores one unit as the first entry of the
     * server's cart.
     */
    @Test
    public void productDetailShowsTheProductAndAddsOneToTheCart() {
        Fragment detail = openDetail(2);
        View view = detail.getView();
        Backend.waitUntil(() -> "Non-stick Tawa".equals(text(view, R.id.textViewTitle)));
        assertEquals("Rs. 749.00", text(view, R.id.textViewPrice));
        assertEquals("28 cm non-stick tawa", text(view, R.id.textViewDescription));

        view.findViewById(R.id.buttonAddToCart).performClick();
        Backend.waitUntil(() -> "Product added to cart".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject entry = cart().get(0).getAsJsonObject();
        assertEquals("102", entry.get("item_id").getAsString());
        assertEquals(1, entry.get("cart_qty").getAsInt());
    }

    /**
     * Notebook Pack at position 0 is refused with a toast, and the cart stays empty.
     */
    @Test
    public void outOfStockProductIsNotAddedToTheCart() {
        View view = openDetail(0).getView();
        Backend.waitUntil(() -> "Notebook Pack".equals(text(view, R.id.textViewTitle)));
        view.findViewById(R.id.buttonAddToCart).performClick();
        Backend.waitUntil(() -> "Product is out of stock".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, cart().size());
    }

    /**
     * Searching "kurta" finds one row, and both badges are hidden while their counts are zero.
     */
    @Test
    public void searchTogglesCartAndWishWithBadgesAndClearingEmptiesTheList() {
        View search = open(R.id.textViewSearch).getView();
        TextView cartBadge = search.findViewById(R.id.textViewCartCount);
        TextView wishBadge = search.findViewById(R.id.textViewWishCount);
        RecyclerView results = search.findViewById(R.id.recyclerViewSearchCategoryServices);
        ((EditText) search.findViewById(R.id.editTextSearch)).setText("kurta");
        Backend.waitUntil(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, cartBadge.getVisibility());
        assertEquals(View.GONE, wishBadge.getVisibility());

        // The first tap turns the row's label into Remove from cart and shows the cart badge at 1;
        // the second tap turns it back and hides the badge, and the server's cart ends up empty.
        row(results, 0).findViewById(R.id.textViewCart).performClick();
        // The rows go while the search runs again, and come back with the new cart quantity.
        Backend.waitUntil(() -> results.getAdapter().getItemCount() == 1
                && "Remove from cart".equals(text(row(results, 0), R.id.textViewCart))
                && cartBadge.getVisibility() == View.VISIBLE);
        assertEquals("1", cartBadge.getText().toString());
        row(results, 0).findViewById(R.id.textViewCart).performClick();
        Backend.waitUntil(() -> results.getAdapter().getItemCount() == 1
                && "Add to cart".equals(text(row(results, 0), R.id.textViewCart))
                && cartBadge.getVisibility() == View.GONE);
        assertEquals(0, cart().size());

        // Checking the wish box gives badge "1" and one wish_list entry; the second tap removes
        // the entry, which is confirmed only after the "kurt" search returns.
        CheckBox wish = row(results, 0).findViewById(R.id.checkBoxWish);
        wish.performClick();
        Backend.waitUntil(() -> "1".equals(wishBadge.getText().toString()) && wishBadge.getVisibility() == View.VISIBLE);
        assertEquals(1, server.findUser(PHONE).getAsJsonArray("wish_list").size());
        row(results, 0).findViewById(R.id.checkBoxWish).performClick();

        // A new keyword, typed before that reply, takes the old rows away until its own arrive,
        // so none is tapped meanwhile.
        ((EditText) search.findViewById(R.id.editTextSearch)).setText("kurt");
        // Asserted at once, before any reply arrives, which shows the rows are gone as soon as the
        // text changes.
        assertEquals(0, results.getAdapter().getItemCount());
        Backend.waitUntil(() -> results.getAdapter().getItemCount() == 1 && wishBadge.getVisibility() == View.GONE);
        assertEquals(0, server.findUser(PHONE).getAsJsonArray("wish_list").size());
        assertFalse(((CheckBox) row(results, 0).findViewById(R.id.checkBoxWish)).isChecked());

        // Cancel clears the list; idling the looper runs the queued update before the count is
        // read.
        search.findViewById(R.id.imageViewCancel).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, results.getAdapter().getItemCount());
    }

    @Test
    public void searchWithoutMatchShowsTheServersMessage() {
        // Back before the results arrive: their reply finds the screen gone.
        View left = open(R.id.textViewSearch).getView();
        ((EditText) left.findViewById(R.id.editTextSearch)).setText("kurta");
        left.findViewById(R.id.imageViewBackButton).performClick();
        // awaitReplies drains the pending "kurta" reply against the closed search before a new
        // search is opened.
        Backend.awaitReplies();

        View search = open(R.id.textViewSearch).getView();
        TextView empty = search.findViewById(R.id.emptyRecord);
        ((EditText) search.findViewById(R.id.editTextSearch)).setText("xyz");
        Backend.waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        // The server's no-match message names the keyword and appears in emptyRecord.
        assertEquals("No product found for \"xyz\"", empty.getText().toString());
    }

    /**
     * The cart is seeded with 2 × item 101 and 1 × item 201. Its rows show the bottle at 798.00
     * and item 201 at 999.00, and the 1797.00 to pay equals 798.00 + 999.00, or the 2100.00 MRP
     * minus the 303.00 saving.
     */
    @Test
    public void cartShowsRowsAndTotalsRemovesRowsAndOpensCheckout() {
        addToCart("101", "1101", 2);
        addToCart("201", "1201", 1);
        View cart = open(R.id.textViewCart).getView();
        RecyclerView rows = cart.findViewById(R.id.recyclerViewCart);
        Backend.waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("Steel Water Bottle", text(row(rows, 0), R.id.textViewTitle));
        assertEquals("1 pc X 2", text(row(rows, 0), R.id.textViewQty));
        assertEquals("Rs. 798.00", text(row(rows, 0), R.id.textViewPrice));
        assertEquals("Total MRP: Rs. 2100.00", text(cart, R.id.textViewTotalMrp));
        assertEquals("You save: Rs. 303.00", text(cart, R.id.textViewTotalSave));
        assertEquals("To pay: Rs. 1797.00", text(cart, R.id.textViewTotalPaid));

        cart.findViewById(R.id.buttonCheckout).performClick();
        // Robolectric only records the started intent, so the cart fragment stays on screen for
        // the removals below.
        assertEquals(ShopCheckOutActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Removing the bottle leaves 999.00 to pay; removing the last row shows the empty message
        // and hides the totals.
        row(rows, 0).findViewById(R.id.textViewRemove).performClick();
        Backend.waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("To pay: Rs. 999.00", text(cart, R.id.textViewTotalPaid));
        row(rows, 0).findViewById(R.id.textViewRemove).performClick();
        Backend.waitUntil(() -> cart.findViewById(R.id.textViewEmptyCart).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, cart.findViewById(R.id.layoutTotal).getVisibility());
    }

    /** Clicks a shop home entry and returns the fragment it shows. */
    private Fragment open(int entry) {
        home.findViewById(entry).performClick();
        return shown();
    }

    /** Opens the detail of the recent product at the position. */
    private Fragment openDetail(int position) {
        // Waits for the recent list so that the row at the position exists before it is tapped.
        RecyclerView recent = home.findViewById(R.id.recyclerViewRecent);
        Backend.waitUntil(() -> recent.getAdapter() != null);
        row(recent, position).performClick();
        return shown();
    }

    private Fragment shown() {
        // Idling commits the pending fragment transaction; without it the container could still
        // hold the previous fragment.
        ShadowLooper.idleMainLooper();
        return home.getSupportFragmentManager().findFragmentById(R.id.relativeLayoutFragmentDashboardContainer);
    }

    private JsonArray cart() {
        JsonObject user = server.findUser(PHONE);
        // A missing shop_cart is read as a new empty array, which is not stored on the user.
        return user.has("shop_cart") ? user.getAsJsonArray("shop_cart") : new JsonArray();
    }

    /** Puts a product in the server's cart of the user, as an earlier session would have. */
    private void addToCart(String itemId, String priceId, int qty) {
        // Appends to shop_cart and creates the array first when it is absent, so successive calls
        // build up one cart; the caller supplies the price id.
        JsonObject entry = new JsonObject();
        entry.addProperty("item_id", itemId);
        entry.addProperty("price_id", priceId);
        entry.addProperty("cart_qty", qty);
        JsonObject user = server.findUser(PHONE);
        if (!user.has("shop_cart")) {
            user.add("shop_cart", new JsonArray());
        }
        user.getAsJsonArray("shop_cart").add(entry);
    }

    /** The row view at the position, after laying the list out. */
    private static View row(RecyclerView list, int position) {
        // Idling on both sides of the layout lets queued main-thread work settle before the holder
        // is read. A row outside the 1000 × 2000 area has no holder, and this throws.
        ShadowLooper.idleMainLooper();
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
