/*
 * Drives the shop's checkout, payment-option, order-list and order-detail screens under
 * Robolectric against a stub server that Backend.reset hands out before each test. Each test seeds
 * a user's cart by writing straight into the server's JSON and starts a screen. It then waits with
 * Backend.waitUntil for the asynchronous replies before asserting on views, toasts and the
 * server's data. Moving between screens goes through next and follow, which take the intent the
 * current screen started and build the target from it, so extras such as totals reach the next
 * screen. Every tap goes through click, which idles the main looper first.
 */
package com.belbevan.newshankargeneral.shoporder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belbevan.newshankargeneral.Backend;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.base.LargeImageViewActivity;
import com.belbevan.newshankargeneral.choose_delevery_address.ChooseDelieveryAddressActivity;
import com.belbevan.newshankargeneral.shopping.my_shop_order.MyShopOrderActivity;
import com.belbevan.newshankargeneral.shopping.my_shop_order.complete_order.ShopCompleteOrderFragment;
import com.belbevan.newshankargeneral.shopping.my_shop_order.current_order.ShopCurrentOrderFragment;
import com.belbevan.newshankargeneral.shopping.order_detail.ShopOrderDetailActivity;
import com.belbevan.newshankargeneral.shopping.payment.ShopPaymentOptionActivity;
import com.belbevan.newshankargeneral.shopping.shopcheckout.ShopCheckOutActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.StubServer;

/**
 * Checkout, payment and the user's shop orders, against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopOrderTest {

    private static final String RAVI = "9876543210";   // one address, wallet 2500, orders 5000 (delivered) and 5001 (processing, wallet)
    private static final String SITA = "9123456780";   // one address, wallet 800
    private static final String AMIT = "9000000001";   // no address

    /**
     * Server of the current test, taken from Backend.reset; assertions read users, carts, stock
     * and orders from it after the screens have acted.
     */
    private StubServer server;

    @Before
    public void setUp() {
        // Called before every test, so each test seeds only what it needs on the server returned
        // here.
        server = Backend.reset();
    }

    /**
     * RAVI checks out two bottles and one item 102, views an item image, then adds an office
     * address in the chooser and removes the original one, and the checkout ends up showing the
     * new address.
     */
    @Test
    public void checkoutShowsBillItemsAndFirstAddress_andChangeAddsAndRemovesAddresses() {
        Backend.signIn(RAVI);
        fillCart(RAVI, "101", 2, "102", 1);
        ActivityController<ShopCheckOutActivity> controller = Robolectric.buildActivity(ShopCheckOutActivity.class).setup();
        ShopCheckOutActivity checkout = controller.get();
        ListView bill = checkout.findViewById(R.id.nonScrollBill);
        // The bill adapter is set only once the checkout's reply has been handled, so waiting for
        // it marks the screen as loaded.
        Backend.waitUntil(() -> bill.getAdapter() != null);

        // Three bill rows, with the payable amount last at index 2. 1587.00 is the items' 798.00
        // (2 × 399.00 bottles) plus item 102's 749.00, which gives 1547.00, plus a further 40.00.
        assertEquals(3, bill.getAdapter().getCount());
        View payable = bill.getAdapter().getView(2, null, bill);
        assertEquals("Payable Amount", text(payable, R.id.tvBillTitle));
        assertEquals("\u20b9 1587.00", text(payable, R.id.tvBillValue));
        RecyclerView items = checkout.findViewById(R.id.recycleViewCheckOutItem);
        assertEquals(2, items.getAdapter().getItemCount());
        // row lays the list out first, because without a layout no view holder exists at position
        // 0.
        View first = row(items, 0);
        assertEquals("Steel Water Bottle", text(first, R.id.tvName));
        assertEquals("1 pc X 2", text(first, R.id.tvWeight));
        assertEquals("798.00", text(first, R.id.tvSubTotal));
        assertEquals("Ravi Kumar", text(checkout, R.id.tvAdsUserName));
        assertEquals("12 Rose Apartments, Near City Park, 400001", text(checkout, R.id.deliveryAddress));

        // The enlarged-image screen receives the product's image URL under the "url" extra.
        click(first.findViewById(R.id.Image));
        Intent image = shadowOf(checkout).getNextStartedActivity();
        assertEquals(LargeImageViewActivity.class.getName(), image.getComponent().getClassName());
        assertEquals(server.imageUrl("bottle"), image.getStringExtra("url"));

        // The chooser is built from the intent the checkout started and loads RAVI's single saved
        // address asynchronously, hence the wait for one row.
        ChooseDelieveryAddressActivity chooser = next(checkout, R.id.tvChangeAddress, ChooseDelieveryAddressActivity.class);
        LinearLayout rows = chooser.findViewById(R.id.addressContainer);
        Backend.waitUntil(() -> rows.getChildCount() == 1);
        // Saving the empty form is refused; the first-name message is the toast the empty form
        // produces.
        click(chooser.findViewById(R.id.buttonSaveAddress));
        Backend.waitUntil(() -> "Enter first name".equals(ShadowToast.getTextOfLatestToast()));

        type(chooser, R.id.etFirstName, "Meena");
        type(chooser, R.id.etLastName, "Rao");
        type(chooser, R.id.etMobileNumber, "9811122233");
        type(chooser, R.id.etHouseNo, "7");
        type(chooser, R.id.etApartmentName, "Green Court");
        type(chooser, R.id.etLandmark, "Temple Road");
        type(chooser, R.id.etZipCode, "560001");
        ((RadioButton) chooser.findViewById(R.id.rbOffice)).setChecked(true);
        // The office type selected above shows in the new row's name as "(Office)" and later on
        // the checkout's type label.
        click(chooser.findViewById(R.id.buttonSaveAddress));
        Backend.waitUntil(() -> rows.getChildCount() == 2);
        assertEquals("Meena Rao (Office)", text(rows.getChildAt(1), R.id.tvAddressName));

        // Removing row 0, RAVI's original address, leaves Meena's entry as the only and therefore
        // first address.
        click(rows.getChildAt(0).findViewById(R.id.tvRemoveAddress));
        Backend.waitUntil(() -> rows.getChildCount() == 1 && text(rows.getChildAt(0), R.id.tvAddressName).startsWith("Meena"));
        click(chooser.findViewById(R.id.icon_back));
        assertTrue(chooser.isFinishing());

        // The checkout shows the chooser's changes only after it is paused and resumed. The wait
        // covers its reload, after which the name, type and address all come from Meena's entry.
        controller.pause().resume();
        Backend.waitUntil(() -> text(checkout, R.id.tvAdsUserName).equals("Meena Rao"));
        assertEquals("Office", text(checkout, R.id.tvAdsType));
        assertEquals("7 Green Court, Temple Road, 560001", text(checkout, R.id.deliveryAddress));
    }

    /**
     * AMIT has no address, so the address block is hidden and Confirm and Pay stops at a toast; a
     * null next intent shows that no payment screen was started.
     */
    @Test
    public void checkoutWithoutAddressRefusesToPay_andAnItemOutOfStockSendsTheUserBack() {
        Backend.signIn(AMIT);
        fillCart(AMIT, "101", 1);
        ShopCheckOutActivity checkout = Robolectric.buildActivity(ShopCheckOutActivity.class).setup().get();
        ListView bill = checkout.findViewById(R.id.nonScrollBill);
        Backend.waitUntil(() -> bill.getAdapter() != null);
        assertEquals(View.GONE, checkout.findViewById(R.id.addressLayout).getVisibility());
        click(checkout.findViewById(R.id.buttonConfirmandPay));
        assertEquals("Please add delivery address first", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(checkout).getNextStartedActivity());

        // fillCart replaces the whole cart, so this second checkout sees items 101 and 301. Adding
        // 301 is what makes the checkout finish itself, which isFinishing observes.
        fillCart(AMIT, "101", 1, "301", 1);
        ShopCheckOutActivity outOfStock = Robolectric.buildActivity(ShopCheckOutActivity.class).setup().get();
        Backend.waitUntil(outOfStock::isFinishing);
    }

    /**
     * The payable amount is two bottles at 798.00 plus 40.00, giving 838.00. The summary counts
     * cart lines rather than units, hence "1 item(s)" for a quantity of 2.
     */
    @Test
    public void walletPaymentTakesTheTotalEmptiesTheCartAndOpensMyOrders() {
        Backend.signIn(RAVI);
        fillCart(RAVI, "101", 2);
        ShopCheckOutActivity checkout = Robolectric.buildActivity(ShopCheckOutActivity.class).setup().get();
        Backend.waitUntil(() -> ((ListView) checkout.findViewById(R.id.nonScrollBill)).getAdapter() != null);
        ShopPaymentOptionActivity payment = next(checkout, R.id.buttonConfirmandPay, ShopPaymentOptionActivity.class);
        assertEquals("1 item(s), payable \u20b9 838.00", text(payment, R.id.tvOrderSummary));

        // Placing the order with the option selected by default, the wallet, goes straight on to
        // My Orders.
        MyShopOrderActivity orders = next(payment, R.id.buttonPlaceOrder, MyShopOrderActivity.class);
        assertEquals("Order placed successfully", ShadowToast.getTextOfLatestToast());
        JsonObject user = server.findUser(RAVI);
        // 2500 − 838 leaves 1662 in RAVI's wallet; the cart is emptied and item 101's stock reads
        // 18 afterwards.
        assertEquals(1662.0, user.get("balance").getAsDouble(), 0.001);
        assertEquals(0, user.getAsJsonArray("shop_cart").size());
        assertEquals(18, product("101").get("stock").getAsInt());

        // The current list now holds the seeded order 5001 plus the new one, and row 0 is the new
        // order with its single cart line.
        RecyclerView current = list(orders, ShopCurrentOrderFragment.class);
        Backend.waitUntil(() -> current.getAdapter() != null && current.getAdapter().getItemCount() == 2);
        assertEquals("( 1 Item )", text(row(current, 0), R.id.texCount));
    }

    /**
     * SITA opens My Orders before buying anything, so its current list starts empty and its empty
     * message is visible.
     */
    @Test
    public void shortWalletBalanceIsRefused_andCashOnDeliveryPlacesTheOrder() {
        Backend.signIn(SITA);
        MyShopOrderActivity before = Robolectric.buildActivity(MyShopOrderActivity.class).setup().get();
        RecyclerView current = list(before, ShopCurrentOrderFragment.class);
        View none = ((View) current.getParent()).findViewById(R.id.emptyList);
        assertEquals(View.VISIBLE, none.getVisibility());
        fillCart(SITA, "201", 1);
        // Payment is started directly with the string extras the checkout would pass: a total of
        // 1039.00 (item 201 at 999.00 plus 40.00) and a count of 1.
        Intent intent = new Intent().putExtra("total", "1039.00").putExtra("count", "1");
        ShopPaymentOptionActivity payment = Robolectric.buildActivity(ShopPaymentOptionActivity.class, intent).setup().get();
        click(payment.findViewById(R.id.buttonPlaceOrder));
        // 1039.00 exceeds SITA's 800 wallet, so the order is refused, no screen opens and the cart
        // keeps its one line.
        Backend.waitUntil(() -> "Insufficient wallet balance".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(payment).getNextStartedActivity());
        assertEquals(1, server.findUser(SITA).getAsJsonArray("shop_cart").size());

        ((RadioButton) payment.findViewById(R.id.rbCashOnDelivery)).setChecked(true);
        // Cash on delivery leaves the wallet at 800 but still empties the cart and lowers item
        // 201's stock to 7.
        next(payment, R.id.buttonPlaceOrder, MyShopOrderActivity.class);
        JsonObject user = server.findUser(SITA);
        assertEquals(800.0, user.get("balance").getAsDouble(), 0.001);
        assertEquals(0, user.getAsJsonArray("shop_cart").size());
        assertEquals(7, product("201").get("stock").getAsInt());

        // The list that opened empty shows the new order on its next reload.
        before.callOrderListApi();
        Backend.waitUntil(() -> current.getAdapter() != null && current.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, current.getVisibility());
        assertEquals(View.GONE, none.getVisibility());
    }

    /**
     * Both lists start with one order each, and 5001 is the current one.
     */
    @Test
    public void cancellingACurrentOrderWithAReasonMovesItToPastOnReload() {
        Backend.signIn(RAVI);
        MyShopOrderActivity orders = Robolectric.buildActivity(MyShopOrderActivity.class).setup().get();
        RecyclerView current = list(orders, ShopCurrentOrderFragment.class);
        RecyclerView past = list(orders, ShopCompleteOrderFragment.class);
        assertEquals(1, current.getAdapter().getItemCount());
        assertEquals(1, past.getAdapter().getItemCount());
        assertEquals("Order Id : 5001", text(row(current, 0), R.id.textViewOrderId));

        // The cancel dialog refuses an empty reason with a toast and stays open; a second tap with
        // a reason sends the cancellation.
        click(row(current, 0).findViewById(R.id.layoutCancleOrder));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.cancel_order));
        assertEquals("Enter Cancel reason", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.etCancelReason)).setText("Ordered by mistake");
        click(dialog.findViewById(R.id.cancel_order));

        // After the reply, both lists reload: current becomes empty and shows its message, and
        // 5001 moves to row 0 of past orders as Cancelled.
        Backend.waitUntil(() -> past.getAdapter().getItemCount() == 2 && current.getAdapter().getItemCount() == 0);
        assertEquals("Order cancelled successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, ((View) current.getParent()).findViewById(R.id.emptyList).getVisibility());
        View cancelled = row(past, 0);
        assertEquals("Order Id : 5001", text(cancelled, R.id.tvOrderId));
        assertEquals("Cancelled", text(cancelled, R.id.tvStatus));
        // 3289 is RAVI's 2500 plus 789, which is the wallet total the detail screen shows for
        // order 5001 in the next test.
        assertEquals(3289.0, server.findUser(RAVI).get("balance").getAsDouble(), 0.001);

        // Tapping a past row opens its detail, and a cancelled order's detail hides the cancel
        // button.
        click(cancelled);
        ShopOrderDetailActivity detail = follow(orders, ShopOrderDetailActivity.class);
        Backend.waitUntil(() -> text(detail, R.id.tvStatus).equals("Cancelled"));
        assertEquals(View.GONE, detail.findViewById(R.id.buttonCancelOrder).getVisibility());
    }

    /**
     * Order 5001's detail is fetched after the screen opens, hence the wait on its id. It has one
     * Non-stick Tawa line, 789.00 paid from the wallet and RAVI's address, and cancelling from it
     * finishes the detail screen.
     */
    @Test
    public void aCurrentOrderRowOpensItsDetailWhichCancelsIt() {
        Backend.signIn(RAVI);
        MyShopOrderActivity orders = Robolectric.buildActivity(MyShopOrderActivity.class).setup().get();
        RecyclerView current = list(orders, ShopCurrentOrderFragment.class);
        click(row(current, 0));
        ShopOrderDetailActivity detail = follow(orders, ShopOrderDetailActivity.class);
        Backend.waitUntil(() -> text(detail, R.id.tvOrderId).equals("Order Id : 5001"));

        assertEquals("Processing", text(detail, R.id.tvStatus));
        LinearLayout items = detail.findViewById(R.id.layoutOrderItems);
        assertEquals(1, items.getChildCount());
        assertEquals("Non-stick Tawa", text(items.getChildAt(0), R.id.tvItemTitle));
        assertEquals("\u20b9 789.00", text(detail, R.id.tvTotal));
        assertEquals("Wallet", text(detail, R.id.tvPaymentType));
        assertTrue(text(detail, R.id.tvAddress).contains("12 Rose Apartments, Near City Park, 400001"));

        click(detail.findViewById(R.id.buttonCancelOrder));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etCancelReason)).setText("Found it cheaper");
        click(dialog.findViewById(R.id.cancel_order));
        Backend.waitUntil(detail::isFinishing);
        assertEquals("Order cancelled successfully", ShadowToast.getTextOfLatestToast());
        // Reads the stored order directly: RAVI's orders are keyed by phone number, and the test
        // relies on the cancelled order being the second entry.
        JsonObject order = server.data("shoporder.json").getAsJsonObject("orders").getAsJsonArray(RAVI).get(1).getAsJsonObject();
        assertEquals("Cancelled", order.get("status").getAsString());
    }

    /************************************************************************
     * Helpers
     ***********************************************************************/

    /** Puts the cart straight into the server's state: item id, quantity, item id, quantity... */
    private void fillCart(String phone, Object... itemsAndQuantities) {
        // Arguments are read two at a time, so an odd count fails at i + 1 and wrong types fail
        // the casts. The price_id is copied from the product record so that the cart line matches
        // a real price.
        JsonArray cart = new JsonArray();
        for (int i = 0; i < itemsAndQuantities.length; i += 2) {
            JsonObject line = new JsonObject();
            line.addProperty("item_id", (String) itemsAndQuantities[i]);
            line.add("price_id", product((String) itemsAndQuantities[i]).get("price_id"));
            line.addProperty("cart_qty", (Integer) itemsAndQuantities[i + 1]);
            cart.add(line);
        }
        // JsonObject.add replaces any existing shop_cart, so a second call discards the earlier
        // cart instead of adding to it.
        server.findUser(phone).add("shop_cart", cart);
    }

    /**
     * Searches shop.json's products one by one by item_id; an unknown id fails the test with an
     * AssertionError instead of returning null.
     */
    private JsonObject product(String itemId) {
        for (JsonElement product : server.data("shop.json").getAsJsonArray("products")) {
            if (product.getAsJsonObject().get("item_id").getAsString().equals(itemId)) {
                return product.getAsJsonObject();
            }
        }
        throw new AssertionError("no product " + itemId);
    }

    /** Clicks the view and starts the screen it opens, waiting for a server reply if needed. */
    private static <T extends Activity> T next(Activity from, int viewId, Class<T> screen) {
        click(from.findViewById(viewId));
        return follow(from, screen);
    }

    private static <T extends Activity> T follow(Activity from, Class<T> screen) {
        // Waits with peek, which leaves the intent queued, then takes it with getNext, so a later
        // follow sees only newer starts. The target is set up with that same intent so that its
        // extras reach it.
        Backend.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The order list of the pager's fragment of the given type, once the orders have arrived. */
    private static RecyclerView list(FragmentActivity activity, Class<? extends Fragment> type) {
        // A one-element array is used because the lambda can capture only effectively final
        // locals. The loop keeps the last matching fragment whose view exists, and the wait lasts
        // until such a fragment appears.
        Fragment[] found = new Fragment[1];
        Backend.waitUntil(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.getView() != null) {
                    found[0] = fragment;
                }
            }
            return found[0] != null;
        });
        // Both order fragments use recyclerPastOrder as their list id, so the same lookup serves
        // the current and past lists.
        return found[0].getView().findViewById(R.id.recyclerPastOrder);
    }

    private static View row(RecyclerView list, int position) {
        // Measuring and laying out at 1000 × 2000 binds the rows that fit.
        // findViewHolderForAdapterPosition returns null for a row that was not laid out, and that
        // would throw here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Idles the main looper first: ButterKnife ignores a click until the previous one is handled. */
    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        // The assertion fails the test when the view has no click listener to handle the tap.
        assertTrue(view.performClick());
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
