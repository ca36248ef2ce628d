/*
 * Exercises the send-to-bank screens against the StubServer: the add-account form with its
 * payment-type switch and validation, the transfer screen that debits amount plus charges, the
 * transfer detail lookup, the transfer history and the saved account list. Screens are chained by
 * building each one from the intent the previous screen started. That intent is read through the
 * local next, which does not wait, so a test waits first wherever the start follows a server
 * reply. setUp only resets the server; each test signs in its own user, as the users differ in
 * transfers and saved accounts.
 */
package com.belbevan.newshankargeneral.wallet.send_money_to_bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbevan.newshankargeneral.Backend;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.wallet.send_money_to_bank.account_list.AccountListActivity;
import com.belbevan.newshankargeneral.wallet.send_money_to_bank.add_edit_account.AddBankDetailActivity;
import com.belbevan.newshankargeneral.wallet.send_money_to_bank.transaction_detail.DMTDetailActivity;
import com.belbevan.newshankargeneral.wallet.send_money_to_bank.transaction_history.TransactionHistory;
import com.belbevan.newshankargeneral.wallet.send_money_to_bank.transfer_money.TransferMoneyActivity;
import com.belbevan.newshankargeneral.wallet.send_money_to_bank.transfer_money.model.TransferMoneyModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import stubs.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BankTransferTest {

    private static final String RAVI = "9876543210";
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.reset();
    }

    @Test
    public void paymentTypeSwitchesFieldsAndValidUpiDetailsOpenTransfer() {
        Backend.signIn(RAVI);
        AddBankDetailActivity add = Robolectric.buildActivity(AddBankDetailActivity.class).setup().get();
        // Spinner positions 0 to 3 hold these types in this order.
        String[] types = {"IMPS", "RTGS", "NEFT", "UPI"};
        for (int i = 0; i < types.length; i++) {
            select(add, i);
            assertEquals(types[i], ((Spinner) add.findViewById(R.id.spinnerPaymentType)).getSelectedItem());
            // Only UPI, position 3, shows the UPI fields, and it hides the bank fields, so exactly
            // one block is visible at a time.
            assertEquals(i == 3, add.findViewById(R.id.upiDetail).getVisibility() == View.VISIBLE);
            assertEquals(i != 3, add.findViewById(R.id.layoutBankDetail).getVisibility() == View.VISIBLE);
        }
        // With UPI chosen only the UPI id and holder name are needed; the bank fields stay empty.
        type(add, R.id.editUpiId, "gita@okbank");
        type(add, R.id.editHolderName, "Gita Rao");
        click(add, R.id.buttonSaveAddress);

        Intent toTransfer = next(add, TransferMoneyActivity.class);
        // The form passes its details to the transfer screen as a serialized TransferMoneyModel
        // under "PARAM", with GST and TXN extras beside it.
        TransferMoneyModel param = (TransferMoneyModel) toTransfer.getSerializableExtra("PARAM");
        assertEquals("UPI", param.getPaymentType());
        assertEquals("gita@okbank", param.getUpiId());
        assertEquals("Gita Rao", param.getBeneficiaryName());
        assertTrue(toTransfer.hasExtra("GST") && toTransfer.hasExtra("TXN"));
        // The form finishes once it hands over, so going back from the transfer screen does not
        // return to it.
        assertTrue(add.isFinishing());
    }

    @Test
    public void validationStopsAtTheFirstProblem() {
        Backend.signIn(RAVI);
        AddBankDetailActivity add = Robolectric.buildActivity(AddBankDetailActivity.class).setup().get();
        // Each press of Save comes with one more field filled, so the messages show the form stops
        // at the first failing check, in the order account, re-entry, match, IFSC, name.
        expectToast(add, "Enter account number");
        type(add, R.id.editTextAccount, "30001234567");
        expectToast(add, "Re-Enter Account Number");
        // Differs from the account number only in its last digit, so only the match check fails.
        type(add, R.id.editReenterAccount, "30001234568");
        expectToast(add, "Account Number and Re-enter account not matched");
        type(add, R.id.editReenterAccount, "30001234567");
        expectToast(add, "Enter IFSC code");
        type(add, R.id.editIfscCode, "SBIN0001234");
        expectToast(add, "Enter beneficiary name");

        // Switching to UPI drops the bank checks although the bank fields are filled: the first
        // failure becomes the missing UPI id.
        select(add, 3);
        expectToast(add, "Enter upi id");
        type(add, R.id.editUpiId, "anil@okbank");
        expectToast(add, "Enter beneficiary name");
        // No failed validation opened the transfer screen.
        assertNull(shadowOf(add).getNextStartedActivity());
    }

    @Test
    public void transferTakesAmountPlusChargesAndShowsItsStatus() {
        Backend.signIn(RAVI);
        // The form leaves the spinner at its first entry, IMPS.
        TransferMoneyActivity transfer = openTransferFromForm();
        assertEquals("Anil", text(transfer, R.id.tvBeneficiaryName));
        type(transfer, R.id.editAmount, "100");
        click(transfer, R.id.buttonTransfer);
        // The transfer screen starts the detail screen only after the server's reply, so that
        // start is awaited.
        Backend.waitUntil(() -> shadowOf(transfer).peekNextStartedActivity() != null);

        Intent toDetail = next(transfer, DMTDetailActivity.class);
        // The balance is a double, so it is compared within 0.001: 2500 − 100 − 5.9 = 2394.1, the
        // amount plus 5.9 taken as charges.
        assertEquals(2500 - 100 - 5.9, server.balance(server.findUser(RAVI)), 0.001);
        DMTDetailActivity detail = Robolectric.buildActivity(DMTDetailActivity.class, toDetail).setup().get();
        // The detail screen looks the transfer up by its ID extra, so the status is awaited.
        Backend.waitUntil(() -> "SUCCESS".equals(text(detail, R.id.tvStatus)));
        // The reference shown is the ID passed in.
        assertEquals(toDetail.getStringExtra("ID"), text(detail, R.id.tvReference));
        assertEquals("100.00", text(detail, R.id.tvAmount));
        assertEquals("Anil", text(detail, R.id.tvBeneficiaryName));
    }

    @Test
    public void blankAmountOverBalanceAndUnknownReferenceAreRefused() {
        Backend.signIn(RAVI);
        TransferMoneyActivity transfer = openTransferFromForm();
        // This overload presses Transfer instead of Save.
        expectToast(transfer, "Enter amount", R.id.buttonTransfer);
        // 2500 is the whole balance, so with charges on top the total exceeds it and the transfer
        // is refused.
        type(transfer, R.id.editAmount, "2500");
        click(transfer, R.id.buttonTransfer);
        Backend.waitUntil(() -> "Insufficient wallet balance".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(transfer).getNextStartedActivity());
        // A refused transfer debits nothing.
        assertEquals(2500, server.balance(server.findUser(RAVI)), 0.001);

        // DMT0901 is no transfer of RAVI's, so the lookup fails.
        DMTDetailActivity detail = Robolectric.buildActivity(DMTDetailActivity.class,
                new Intent().putExtra("ID", "DMT0901")).setup().get();
        Backend.waitUntil(() -> "Transfer not found".equals(ShadowToast.getTextOfLatestToast()));
        // After a failed lookup the status stays empty.
        assertEquals("", text(detail, R.id.tvStatus));
    }

    @Test
    public void historyListsTheUsersTransfersAndOpensOneOfThem() {
        // This user has transfers; the history is reached through the first account row's menu.
        Backend.signIn("9123456780");
        AccountListActivity accounts = Robolectric.buildActivity(AccountListActivity.class).setup().get();
        menu(accounts, 0, "View History");
        TransactionHistory history = Robolectric.buildActivity(TransactionHistory.class,
                next(accounts, TransactionHistory.class)).setup().get();
        RecyclerView list = history.findViewById(R.id.recyclerViewHistory);
        Backend.waitUntil(() -> list.getAdapter() != null);
        // Laid out so the rows are bound and findViewHolderForAdapterPosition can return them.
        layout(list);
        assertEquals(3, list.getAdapter().getItemCount());
        // Newest first: a bank row of an account unknown to the bank, a bank row with its holder, a UPI row.
        String[] shown = {"Kiran Das", "MEENA IYER", "Gita Rao"};
        for (int i = 0; i < 3; i++) {
            assertEquals(shown[i], text(list.findViewHolderForAdapterPosition(i).itemView, R.id.tvHolderName));
        }

        // Row 1 is transfer DMT0902; clicking it opens the detail screen with that ID.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent toDetail = next(history, DMTDetailActivity.class);
        assertEquals("DMT0902", toDetail.getStringExtra("ID"));
        DMTDetailActivity detail = Robolectric.buildActivity(DMTDetailActivity.class, toDetail).setup().get();
        // The server reports it PENDING with an amount of 150.00.
        Backend.waitUntil(() -> "PENDING".equals(text(detail, R.id.tvStatus)));
        assertEquals("150.00", text(detail, R.id.tvAmount));
    }

    @Test
    public void noTransfersShowTheEmptyText() {
        // This user has no transfers, so the empty text shows and the list is hidden.
        Backend.signIn("9000000001");
        TransactionHistory history = Robolectric.buildActivity(TransactionHistory.class).setup().get();
        Backend.waitUntil(() -> history.findViewById(R.id.emptyList).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, history.findViewById(R.id.recyclerViewHistory).getVisibility());
    }

    @Test
    public void accountRowsActionsAndACardWhoseTransferIsRefused() {
        Backend.signIn(RAVI);
        AccountListActivity accounts = Robolectric.buildActivity(AccountListActivity.class).setup().get();
        RecyclerView list = accounts.findViewById(R.id.recyclerViewAccount);
        layout(list);
        // RAVI has three saved accounts.
        assertEquals(3, list.getAdapter().getItemCount());
        menu(accounts, 1, "Edit");
        assertEquals("Under Development", ShadowToast.getTextOfLatestToast());
        // Cleared so the Delete check cannot pass on the Edit toast.
        ShadowToast.reset();
        menu(accounts, 2, "Delete");
        assertEquals("Under Development", ShadowToast.getTextOfLatestToast());
        click(accounts, R.id.btnAddAccount);
        next(accounts, AddBankDetailActivity.class);

        // Row 0 opens the transfer screen with no extras at all, unlike the form, so the screen
        // has no payment type.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent toTransfer = next(accounts, TransferMoneyActivity.class);
        assertNull(toTransfer.getExtras());
        TransferMoneyActivity transfer = Robolectric.buildActivity(TransferMoneyActivity.class, toTransfer).setup().get();
        type(transfer, R.id.editAmount, "10");
        click(transfer, R.id.buttonTransfer);
        // Without a payment type the transfer is refused with this toast; the next asserts show
        // nothing started and nothing debited.
        Backend.waitUntil(() -> "Select a payment type".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(transfer).getNextStartedActivity());
        assertEquals(2500, server.balance(server.findUser(RAVI)), 0.001);
    }

    /** Fills the form with an IMPS account and follows Proceed into the transfer screen. */
    private TransferMoneyActivity openTransferFromForm() {
        AddBankDetailActivity add = Robolectric.buildActivity(AddBankDetailActivity.class).setup().get();
        type(add, R.id.editTextAccount, "30001234567");
        type(add, R.id.editReenterAccount, "30001234567");
        type(add, R.id.editIfscCode, "SBIN0001234");
        type(add, R.id.editHolderName, "Anil");
        // Save with valid IMPS fields starts the transfer screen at once, so next needs no wait
        // here.
        click(add, R.id.buttonSaveAddress);
        return Robolectric.buildActivity(TransferMoneyActivity.class, next(add, TransferMoneyActivity.class)).setup().get();
    }

    private static void select(Activity activity, int position) {
        ((Spinner) activity.findViewById(R.id.spinnerPaymentType)).setSelection(position);
        // Lets the spinner's selection take effect, switching the field blocks, before the caller
        // checks them.
        ShadowLooper.idleMainLooper();
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /** A click, then the looper runs so the next debounced click counts. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void expectToast(Activity activity, String toast) {
        expectToast(activity, toast, R.id.buttonSaveAddress);
    }

    private static void expectToast(Activity activity, String toast, int button) {
        // Reset first so a toast from an earlier step cannot match; with no new toast,
        // getTextOfLatestToast gives null and the assertion fails.
        ShadowToast.reset();
        click(activity, button);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        // Same as above, but looks inside a list row's view instead of the whole screen.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static Intent next(Activity from, Class<?> screen) {
        // Does not wait, so the screen must already have been started; consumes the recorded
        // intent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void layout(RecyclerView list) {
        // Runs pending work first so the adapter is attached before the list is measured.
        ShadowLooper.idleMainLooper();
        // Robolectric lays out nothing by itself; without this exact size and layout no rows are
        // bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
    }

    /** Opens a row's more-options menu and picks the item with the title. */
    private static void menu(AccountListActivity accounts, int row, String title) {
        RecyclerView list = accounts.findViewById(R.id.recyclerViewAccount);
        layout(list);
        // The row's more-options view shows a PopupMenu, which ShadowPopupMenu returns as the
        // latest one shown.
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.llMoreOption).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < popup.getMenu().size(); i++) {
            MenuItem item = popup.getMenu().getItem(i);
            if (item.getTitle().toString().equals(title)) {
                // The listener is called directly, as Robolectric does not click menu items
                // itself; each item whose title matches is picked, and the listener is expected to
                // return false.
                assertFalse(shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item));
            }
        }
    }
}
