/*
 * Robolectric tests for the grocery order detail screen, run against the stub server's seed order
 * 7001. They check the displayed totals, then the item picker used for cancelling: select all, an
 * empty submit, cancelling every item, and cancelling one item. After each cancel, the screen must
 * finish and a fresh instance must show what the server now stores.
 */
package com.belbevan.newshankargeneral.grocery.order_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belbevan.newshankargeneral.Backend;
import com.belbevan.newshankargeneral.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    /**
     * Every test needs a fresh copy of order 7001 and a session token, because earlier tests
     * cancel parts of it.
     */
    @Before
    public void setUp() {
        Backend.reset();
        Backend.signIn("9876543210");
    }

    @Test
    public void showsTheOrderWithItsTotalsAddressAndItems() {
        OrderDetailActivity screen = open("7001");
        assertEquals("2024-06-02 10:00 AM - 12:00 PM", screen.tvDeliveryDateTime.getText().toString());
        assertEquals("Processing", screen.tvStatus.getText().toString());
        // Subtotal 875.00 plus delivery 20.00 gives the total of 895.00.
        assertEquals("\u20b9 875.00", screen.tvSubTotal.getText().toString());
        assertEquals("\u20b9 20.00", screen.tvDeliveryCharge.getText().toString());
        assertEquals("\u20b9 895.00", screen.tvTotal.getText().toString());
        assertEquals("Cash on delivery", screen.tvPaymentType.getText().toString());
        assertEquals("12, Green View, Near City Park, 110001", screen.tvAddress.getText().toString());
        assertEquals(3, screen.nonScrollOrderItem.getAdapter().getCount());
        // For a processing order the cancel button shows and buttonOrder stays hidden.
        assertEquals(View.VISIBLE, screen.btnCancelOrder.getVisibility());
        assertEquals(View.GONE, screen.buttonOrder.getVisibility());
    }

    @Test
    public void pickerTogglesSelectAllAndRefusesAnEmptySubmit() {
        OrderDetailActivity screen = open("7001");
        // The cancel button opens the item picker rather than cancelling right away.
        click(screen.btnCancelOrder);
        assertEquals(View.VISIBLE, screen.selectItemLayout.getVisibility());

        // Submitting with nothing chosen only shows a toast, and the comment layout never opens.
        click(screen.submitItem);
        assertEquals("Please select item.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.cancelLayout.getVisibility());

        // The same checkbox toggles both the selection and its own label, so two taps must bring
        // the label back.
        click(screen.selectAllCheckbox);
        assertEquals("Unselect", screen.selectAllCheckbox.getText().toString());
        click(screen.selectAllCheckbox);
        assertEquals("Select All", screen.selectAllCheckbox.getText().toString());
    }

    @Test
    public void allItemsChosenCancelTheWholeOrder() {
        OrderDetailActivity screen = open("7001");
        click(screen.btnCancelOrder);
        click(screen.selectAllCheckbox);
        click(screen.submitItem);
        // The chosen items are listed in order-line order, joined by ", ".
        assertEquals("Basmati Rice 5 kg, Toor Dal 1 kg, Onion 1 kg", screen.selectedItems.getText().toString());
        screen.edtCancelComment.setText("Not needed");

        click(screen.orderCancelled);
        // The screen closes itself after the server confirms, so the test waits for finishing
        // before reading the toast.
        Backend.waitUntil(screen::isFinishing);
        assertEquals("Order 7001 cancelled", ShadowToast.getTextOfLatestToast());
        // A second instance reloads from the server, so the status and totals checked below come
        // from stored state.
        OrderDetailActivity again = open("7001");
        assertEquals("Cancelled", again.tvStatus.getText().toString());
        // When every item is cancelled, the delivery charge and the total both drop to zero.
        assertEquals("\u20b9 0.00", again.tvDeliveryCharge.getText().toString());
        assertEquals("\u20b9 0.00", again.tvTotal.getText().toString());
    }

    @Test
    public void someItemsChosenCancelOnlyThoseItems() {
        OrderDetailActivity screen = open("7001");
        click(screen.btnCancelOrder);
        // The cancel list must be measured and laid out before it has a view holder to tap.
        screen.cancelItemRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        screen.cancelItemRecyclerView.layout(0, 0, 1000, 2000);
        // Position 1 is Toor Dal, the second order line.
        click(screen.cancelItemRecyclerView.findViewHolderForAdapterPosition(1).itemView);
        click(screen.submitItem);
        assertEquals("Toor Dal 1 kg", screen.selectedItems.getText().toString());

        click(screen.orderCancelled);
        Backend.waitUntil(screen::isFinishing);
        assertEquals("1 item(s) cancelled", ShadowToast.getTextOfLatestToast());
        OrderDetailActivity again = open("7001");
        // Cancelling only some items leaves the order itself Processing.
        assertEquals("Processing", again.tvStatus.getText().toString());
        // 875.00 minus the 595.00 that remains means the cancelled Toor Dal line counted for
        // 280.00.
        assertEquals("\u20b9 595.00", again.tvSubTotal.getText().toString());
        // Asks the adapter for the row view directly, because the non-scrolling list is not laid
        // out here.
        View toorDal = again.nonScrollOrderItem.getAdapter().getView(1, null, again.nonScrollOrderItem);
        assertEquals("Cancelled", ((TextView) toorDal.findViewById(R.id.tvItemStatus)).getText().toString());
    }

    /** The detail screen as an order row opens it, once the order has arrived. */
    private static OrderDetailActivity open(String orderId) {
        // Sends the same two extras the order list sends, TYPE "0" included.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("ORDER_ID", orderId).putExtra("TYPE", "0");
        OrderDetailActivity screen = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        // Returning only once the id is shown lets callers read every field without waiting again.
        Backend.waitUntil(() -> orderId.equals(screen.tvOrderId.getText().toString()));
        return screen;
    }

    /** A tap, then the looper runs so the next tap is not taken for a double tap. */
    private static void click(View view) {
        // Fails the test when the view has no click listener, because performClick returns false
        // then.
        assertTrue(view.performClick());
        ShadowLooper.idleMainLooper();
    }
}
