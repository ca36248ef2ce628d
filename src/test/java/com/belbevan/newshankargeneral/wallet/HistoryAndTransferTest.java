/*
 * Tests the wallet's history screen and its send-money flow under Robolectric, both reached from a
 * wallet home that is built fresh each time. history() walks the three tabs of the history pager
 * and flattens each visible row into one string, so tests compare whole lists. sendMoney() opens
 * the pay screen, and findReceiver, click, type and waitForToast drive it step by step.
 * Transactions are seeded through the stub server's credit and debit, and balances are read back
 * from the server after each transfer.
 */
package com.belbevan.newshankargeneral.wallet;

import static com.belbevan.newshankargeneral.wallet.WalletHomeTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belbevan.newshankargeneral.Backend;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.wallet.history.WalletHistory;
import com.belbevan.newshankargeneral.wallet.home.WalletHomeActivity;
import com.belbevan.newshankargeneral.wallet.send_money.SendMoneyActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubs.StubServer;

/**
 * Wallet history and paying another wallet, both reached from the wallet home.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryAndTransferTest {

    private static final String RAVI = "9876543210";
    private static final String SITA = "9123456780";
    /**
     * One pair per history tab, in tab order (all, sent, received): the list's id, then the id of
     * the message shown in its place when the tab is empty.
     */
    private static final int[][] TABS = {
            {R.id.allRecylerView, R.id.textViewEmptyAllPayITHistory},
            {R.id.sendRecylerView, R.id.textViewEmptySendPayITHistory},
            {R.id.receiveRecylerView, R.id.textViewEmptyReceivePayITHistory}};
    private StubServer server;

    /**
     * RAVI is signed in by default; a test signs another user in before calling history() to read
     * that user's tabs.
     */
    @Before
    public void setUp() throws Exception {
        server = Backend.reset();
        Backend.signIn(RAVI);
    }

    /** Opens the signed-in user's history and reads each tab's rows as "heading amount (description)". */
    private List<List<String>> history() {
        // open's result is the intent the wallet home started, and the history screen is built
        // from it.
        WalletHomeActivity wallet = Robolectric.buildActivity(WalletHomeActivity.class).setup().get();
        WalletHistory history = Robolectric.buildActivity(WalletHistory.class,
                open(wallet, R.id.relativeLayoutHistoryButton, WalletHistory.class)).setup().get();
        ViewPager pager = history.findViewById(R.id.pager);
        // A pager adapter is present once the history reply has been handled.
        Backend.waitUntil(() -> pager.getAdapter() != null);
        List<List<String>> tabs = new ArrayList<>();
        for (int i = 0; i < TABS.length; i++) {
            ((TabLayout) history.findViewById(R.id.tab_layout)).getTabAt(i).select();
            // Selecting a tab and idling makes that tab's page current. A tab whose empty message
            // is visible contributes an empty list, and no rows are read from it.
            ShadowLooper.idleMainLooper();
            List<String> rows = new ArrayList<>();
            if (history.findViewById(TABS[i][1]).getVisibility() != View.VISIBLE) {
                RecyclerView list = history.findViewById(TABS[i][0]);
                list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1000, 2000);
                for (int row = 0; row < list.getAdapter().getItemCount(); row++) {
                    View view = list.findViewHolderForAdapterPosition(row).itemView;
                    TextView description = view.findViewById(R.id.textViewDescription);
                    // The row text is the heading, a space, the amount as shown, and the
                    // description in brackets only when it is visible; for example, "Money added +
                    // ₹ 500.00" for a credit without a description.
                    rows.add(((TextView) view.findViewById(R.id.textViewHeading)).getText() + " "
                            + ((TextView) view.findViewById(R.id.textViewAmount)).getText()
                            + (description.getVisibility() == View.VISIBLE ? " (" + description.getText() + ")" : ""));
                }
            }
            tabs.add(rows);
        }
        return tabs;
    }

    /** Opens the pay screen from the wallet home, the camera already allowed. */
    private SendMoneyActivity sendMoney() {
        // The camera is allowed before the home is built, and waiting for the balance text ensures
        // the wallet reply has arrived before the pay button is used.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        WalletHomeActivity wallet = Robolectric.buildActivity(WalletHomeActivity.class).setup().get();
        Backend.waitUntil(() -> ((TextView) wallet.findViewById(R.id.textViewWalletAmount)).length() > 0);
        return Robolectric.buildActivity(SendMoneyActivity.class,
                open(wallet, R.id.relativeLayoutPayMoneyButton, SendMoneyActivity.class)).setup().get();
    }

    private static void click(SendMoneyActivity send, int viewId) {
        ShadowLooper.idleMainLooper(); // re-arms ButterKnife's debounced clicks
        send.findViewById(viewId).performClick();
    }

    private static void type(SendMoneyActivity send, int viewId, String text) {
        ((TextView) send.findViewById(viewId)).setText(text);
    }

    /** Looks up the receiver of the number and waits until the amount can be typed. */
    private static void findReceiver(SendMoneyActivity send, String mobile) {
        type(send, R.id.editTextMobileNumber, mobile);
        click(send, R.id.buttonFindReceiver);
        // The amount section appears only after a successful receiver lookup, so waiting on it
        // marks a found receiver.
        Backend.waitUntil(() -> send.findViewById(R.id.layoutSendAmount).getVisibility() == View.VISIBLE);
    }

    private static void waitForToast(String text) {
        Backend.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The debit added after the credit comes first in All. Sent holds only the debit and Received
     * only the credit, which has no description.
     */
    @Test
    public void historyTabsShowTheUsersTransactions() {
        server.credit(server.findUser(RAVI), 500, "Money added", ""); // a row without description
        server.debit(server.findUser(RAVI), 149, "Membership", "Sainik Monthly");
        List<List<String>> tabs = history();
        assertEquals(asList("Membership - ₹ 149.00 (Sainik Monthly)", "Money added + ₹ 500.00"), tabs.get(0));
        assertEquals(asList("Membership - ₹ 149.00 (Sainik Monthly)"), tabs.get(1));
        assertEquals(asList("Money added + ₹ 500.00"), tabs.get(2));
    }

    /**
     * A user without transactions gets the server's "Record not found" toast and three empty tabs.
     */
    @Test
    public void userWithoutTransactionsGetsRecordNotFoundAndThreeEmptyTabs() {
        Backend.signIn("9000000001");
        assertEquals(asList(emptyList(), emptyList(), emptyList()), history());
        assertEquals("Record not found", ShadowToast.getTextOfLatestToast());
    }

    /**
     * 300 moves from RAVI's 2500 to 2200 and from SITA's 800 to 1100, and each side's history
     * names the other person with name and number.
     */
    @Test
    public void sentMoneyMovesBetweenTheWalletsAndShowsInBothHistories() {
        SendMoneyActivity send = sendMoney();
        findReceiver(send, SITA);
        assertEquals("Sita Devi", ((TextView) send.findViewById(R.id.textViewReceiverName)).getText().toString());
        type(send, R.id.editTextAmount, "300");
        click(send, R.id.buttonSendMoney);
        Backend.waitUntil(send::isFinishing);
        assertEquals("₹ 300.00 sent to Sita Devi", ShadowToast.getTextOfLatestToast());

        assertEquals("2200.00", StubServer.money(server.balance(server.findUser(RAVI))));
        assertEquals("1100.00", StubServer.money(server.balance(server.findUser(SITA))));
        assertEquals(asList("Money sent - ₹ 300.00 (To Sita Devi (9123456780))"), history().get(1));
        // Signing SITA in makes history() read her tabs instead of RAVI's.
        Backend.signIn(SITA);
        assertEquals(asList("Money received + ₹ 300.00 (From Ravi Kumar (9876543210))"), history().get(2));
    }

    /**
     * An empty number and then an unknown number are refused, with the amount section kept hidden
     * each time.
     */
    @Test
    public void emptyFieldsUnknownNumberAndOverBalanceAreRefused() {
        SendMoneyActivity send = sendMoney();
        click(send, R.id.buttonFindReceiver);
        assertEquals("Enter mobile number", ShadowToast.getTextOfLatestToast());
        type(send, R.id.editTextMobileNumber, "9999999999");
        click(send, R.id.buttonFindReceiver);
        waitForToast("No wallet user with mobile number 9999999999");
        assertEquals(View.GONE, send.findViewById(R.id.layoutSendAmount).getVisibility());

        findReceiver(send, SITA);
        click(send, R.id.buttonSendMoney);
        assertEquals("Enter amount", ShadowToast.getTextOfLatestToast());
        // 2500.01 is 0.01 over RAVI's 2500.00, so the transfer is refused: the screen stays open,
        // the balance is unchanged and SITA has no transaction.
        type(send, R.id.editTextAmount, "2500.01");
        click(send, R.id.buttonSendMoney);
        waitForToast("Insufficient wallet balance");
        assertFalse(send.isFinishing());
        assertEquals("2500.00", StubServer.money(server.balance(server.findUser(RAVI))));
        assertTrue(server.findUser(SITA).getAsJsonArray("transactions").size() == 0);

        // A refused number forgets the receiver found before.
        type(send, R.id.editTextMobileNumber, "9999999999");
        click(send, R.id.buttonFindReceiver);
        waitForToast("No wallet user with mobile number 9999999999");
        assertEquals(View.GONE, send.findViewById(R.id.layoutSendAmount).getVisibility());
        assertEquals("", ((TextView) send.findViewById(R.id.textViewReceiverName)).getText().toString());
    }
}
