/*
 * Robolectric tests for the grocery order list, run against the stub server. They check the rows
 * and the detail intent for a user with two processing orders, and the empty text for a user with
 * none. They also check that a cancel reason is required and that the server's order record
 * changes once one is given. order() reads the server's stored JSON directly, so the checks see
 * what was saved, not only what the screen shows.
 */
package com.belbevan.newshankargeneral.grocery.myorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbevan.newshankargeneral.Backend;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.grocery.order_detail.OrderDetailActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        // Only the reset is shared, because each test signs in a different user.
        server = Backend.reset();
    }

    @Test
    public void processingOrdersShowAndARowOpensItsDetailWithType0() {
        // This seed user has two processing orders, 7001 then 7002.
        Backend.signIn("9876543210");
        MyOrderActivity screen = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        RecyclerView orders = orderList(screen);
        assertEquals(2, orders.getAdapter().getItemCount());
        View first = row(orders, 0);
        assertEquals("Order Id : 7001", ((TextView) first.findViewById(R.id.textViewOrderId)).getText().toString());
        // The count label is formatted exactly as "( n Item )", spaces and all.
        assertEquals("( 3 Item )", ((TextView) first.findViewById(R.id.texCount)).getText().toString());
        assertEquals("Processing", ((TextView) first.findViewById(R.id.textStatus)).getText().toString());

        click(first);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        // The order list opens the detail screen with TYPE "0", and the detail screen is then
        // built from that same intent.
        assertEquals("0", intent.getStringExtra("TYPE"));
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        TextView orderId = detail.findViewById(R.id.tvOrderId);
        // The id appears only after the detail reply arrives, so this wait is also the check that
        // loading worked.
        Backend.waitUntil(() -> "7001".equals(orderId.getText().toString()));
    }

    @Test
    public void noOrdersShowsTheEmptyText() {
        // This seed user has no orders, which drives the empty view.
        Backend.signIn("9000000001");
        MyOrderActivity screen = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        // The null check comes first, so polling does not throw while the view is not yet found.
        Backend.waitUntil(() -> screen.findViewById(R.id.emptyList) != null
                && screen.findViewById(R.id.emptyList).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.recyclerPastOrder).getVisibility());
    }

    @Test
    public void cancelAsksForAReasonAndCancelsTheOrderOnTheServer() {
        Backend.signIn("9876543210");
        MyOrderActivity screen = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        // Row 1 is order 7002, the one the later checks expect to be cancelled.
        click(row(orderList(screen), 1).findViewById(R.id.layoutCancleOrder));
        Dialog dialog = ShadowDialog.getLatestDialog();

        // A confirm with an empty reason must show the toast and leave the dialog open.
        click(dialog.findViewById(R.id.cancel_order));
        assertEquals("Enter Cancel reason", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.etCancelReason)).setText("Ordered by mistake");
        // A plain performClick is enough here, because waitUntil idles the looper on every poll.
        dialog.findViewById(R.id.cancel_order).performClick();
        // Polls the server's stored order rather than the screen, so the test passes only if the
        // request reached the server.
        Backend.waitUntil(() -> "Cancelled".equals(order("7002").get("status").getAsString()));
        assertEquals("Ordered by mistake", order("7002").get("cancel_reason").getAsString());
        // The toast and the list shrinking to one row both follow the reply, so they are awaited
        // together.
        Backend.waitUntil(() -> "Order 7002 cancelled".equals(ShadowToast.getTextOfLatestToast())
                && ((RecyclerView) screen.findViewById(R.id.recyclerPastOrder)).getAdapter().getItemCount() == 1);
        // The remaining row must be 7001, showing that the cancelled order was removed rather than
        // some other row.
        assertEquals("Order Id : 7001", ((TextView) row(orderList(screen), 0).findViewById(R.id.textViewOrderId)).getText().toString());
    }

    /**
     * Searches the stored orders of 9876543210 in grocery.json by order_id. It returns the live
     * JSON object and fails the test with AssertionError when no order matches.
     */
    private JsonObject order(String id) {
        for (JsonElement order : server.data("grocery.json").getAsJsonObject("orders").getAsJsonArray("9876543210")) {
            if (order.getAsJsonObject().get("order_id").getAsString().equals(id)) {
                return order.getAsJsonObject();
            }
        }
        throw new AssertionError("no order " + id);
    }

    private static RecyclerView orderList(MyOrderActivity screen) {
        // Waits for both the view and its adapter, because the adapter is set only after the order
        // reply.
        Backend.waitUntil(() -> screen.findViewById(R.id.recyclerPastOrder) != null
                && ((RecyclerView) screen.findViewById(R.id.recyclerPastOrder)).getAdapter() != null);
        return screen.findViewById(R.id.recyclerPastOrder);
    }

    /** A tap, then the looper runs so the next tap is not taken for a double tap. */
    private static void click(View view) {
        assertTrue(view.performClick());
        ShadowLooper.idleMainLooper();
    }

    /**
     * Unlike the category test's helper, there is no idle after layout, so callers read rows
     * straight after binding.
     */
    private static View row(RecyclerView list, int position) {
        ShadowLooper.idleMainLooper();
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
