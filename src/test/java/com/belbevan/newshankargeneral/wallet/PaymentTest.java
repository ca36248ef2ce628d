/*
 * Drives the add-money and membership purchase screens end to end against the StubServer that
 * Backend.reset returns, then checks both the screens opened and the balances and memberships left
 * on the server. Robolectric only records started activities, so each flow builds one screen at a
 * time from the intent the previous screen started. Online payments reach the gateway through
 * payAtGateway, which posts the screen's payment form and feeds the redirect back to the WebView's
 * client. A test marks the gateway order paid before that post to get the success path, and leaves
 * it unmarked to get the failure path.
 */
package com.belbevan.newshankargeneral.wallet;

import static com.belbevan.newshankargeneral.wallet.WalletHomeTest.open;
import static com.belbevan.newshankargeneral.wallet.WalletHomeTest.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbevan.newshankargeneral.Backend;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.wallet.add_money.AddMoneyActivity;
import com.belbevan.newshankargeneral.wallet.add_money.AddMoneyWebViewActivity;
import com.belbevan.newshankargeneral.wallet.add_money.success_failure.WalletAddMoneyFailure;
import com.belbevan.newshankargeneral.wallet.add_money.success_failure.WalletAddMoneySuccess;
import com.belbevan.newshankargeneral.wallet.home.WalletHomeActivity;
import com.belbevan.newshankargeneral.wallet.sainik.SainikPurchaseActivity;
import com.belbevan.newshankargeneral.wallet.sainik.activities.AntivirusPurchaseFailureActivity;
import com.belbevan.newshankargeneral.wallet.sainik.activities.AntivirusPurchaseSuccessActivity;
import com.belbevan.newshankargeneral.wallet.sainik.activities.AntivirusPurchaseWebViewActivity;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import stubs.StubServer;

/**
 * Adding money and buying a membership, both of which pay at the gateway stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    /**
     * RAVI is signed in by setUp; AMIT is signed in only by the membership test, which expects
     * that user's balance to fall short of the first plan's price.
     */
    private static final String RAVI = "9876543210";
    private static final String AMIT = "9000000001";
    /**
     * Replaced in every test by Backend.reset, so balances and memberships start over each time.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.reset();
        // Signing in before any screen is built makes the screens' requests go out as RAVI;
        // plans() signs in again to switch users.
        Backend.signIn(RAVI);
    }

    /** Waits for the screen to open another, checks which and returns its intent. */
    private static Intent next(Activity from, Class<?> screen) {
        // Unlike WalletHomeTest.open, this waits, because these screens start the next one only
        // after a server reply arrives.
        Backend.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the recorded intent, while the peek above leaves it in
        // place, so only this call removes it.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Plays the browser, as the WebView loads nothing under Robolectric: posts the payment form of
     * the screen's extra to the gateway and hands the gateway's redirect to the screen's own
     * WebViewClient.
     */
    private static void payAtGateway(Activity screen, String extra) throws Exception {
        // The serializable extra is turned into a JsonObject through Gson so its fields can be
        // read by name whatever its class; it must hold a "redirect" URL and a "params" or
        // "parameter" object, or the lookups below fail.
        JsonObject data = new Gson().toJsonTree(screen.getIntent().getSerializableExtra(extra)).getAsJsonObject();
        StringBuilder form = new StringBuilder();
        // Add-money data keeps its form fields under "params" and membership data under
        // "parameter"; whichever key is present is used.
        for (Map.Entry<String, JsonElement> field : data.getAsJsonObject(data.has("params") ? "params" : "parameter").entrySet()) {
            // The separator is left out only before the first field, so fields a=1 and b=2 give
            // "a=1&b=2"; values are URL-encoded as UTF-8, keys are written as they are.
            form.append(form.length() == 0 ? "" : "&").append(field.getKey()).append('=')
                    .append(URLEncoder.encode(field.getValue().getAsString(), "UTF-8"));
        }
        // The form goes to the same URL a browser on the screen would be sent to.
        HttpURLConnection connection = (HttpURLConnection) new URL(data.get("redirect").getAsString()).openConnection();
        // Redirects must not be followed, because the gateway's answer is read from the Location
        // header below and would be lost if the connection went on to it.
        connection.setInstanceFollowRedirects(false);
        // Writing a body makes HttpURLConnection send a POST.
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        // Reading a header sends the request; the location is where the gateway sends the browser
        // after the payment, paid or not.
        String location = connection.getHeaderField("Location");
        WebView webView = screen.findViewById(R.id.webView);
        // Passing the location to the screen's own WebViewClient makes the screen react as it
        // would to the browser navigating there, which is what opens the success or failure
        // screen.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, location);
    }

    private static void click(Activity activity, int viewId) {
        ShadowLooper.idleMainLooper(); // re-arms ButterKnife's debounced clicks
        activity.findViewById(viewId).performClick();
    }

    private String balance(String phone) {
        // Formatted as the bare "2500.00", without the rupee sign the screens show.
        return StubServer.money(server.balance(server.findUser(phone)));
    }

    @Test
    public void unpaidAddMoneyOpensTheFailureScreen() throws Exception {
        WalletHomeActivity wallet = Robolectric.buildActivity(WalletHomeActivity.class).setup().get();
        AddMoneyActivity add = Robolectric.buildActivity(AddMoneyActivity.class,
                open(wallet, R.id.relativeLayoutAddMoneyButton, AddMoneyActivity.class)).setup().get();
        // With the amount field empty, Add now only shows a toast and starts nothing.
        click(add, R.id.buttonAddNow);
        assertEquals("Enter amount", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(add).getNextStartedActivity());

        // The preset 500 button goes straight to the gateway screen, without a separate Add now.
        click(add, R.id.buttonRs500);
        Activity web = Robolectric.buildActivity(AddMoneyWebViewActivity.class, next(add, AddMoneyWebViewActivity.class)).setup().get();
        // No markPaid here, so the gateway reports this order unpaid.
        payAtGateway(web, "add_money");
        next(web, WalletAddMoneyFailure.class);
        // An unpaid order leaves the balance at the starting 2500.00.
        assertEquals("2500.00", balance(RAVI));
    }

    @Test
    public void paidAddMoneyShowsTheAmountAndRaisesTheBalance() throws Exception {
        ActivityController<WalletHomeActivity> controller = Robolectric.buildActivity(WalletHomeActivity.class).setup();
        WalletHomeActivity wallet = controller.get();
        // Waiting for the first balance makes sure the first load is done, so the later 3250.00
        // can only come from the reload on resume.
        waitForText(wallet, R.id.textViewWalletAmount, "₹ 2500.00");
        AddMoneyActivity add = Robolectric.buildActivity(AddMoneyActivity.class,
                open(wallet, R.id.relativeLayoutAddMoneyButton, AddMoneyActivity.class)).setup().get();
        ((TextView) add.findViewById(R.id.editTextAmountInWallet)).setText("750");
        click(add, R.id.buttonAddNow);
        Activity web = Robolectric.buildActivity(AddMoneyWebViewActivity.class, next(add, AddMoneyWebViewActivity.class)).setup().get();
        // Comes after the gateway screen opens, so lastGatewayOrder is this payment's order, and
        // before payAtGateway, since the gateway decides paid or unpaid when the form is posted.
        server.markPaid(server.lastGatewayOrder());
        payAtGateway(web, "add_money");

        Activity success = Robolectric.buildActivity(WalletAddMoneySuccess.class, next(web, WalletAddMoneySuccess.class)).setup().get();
        assertEquals("₹ 750.00", ((TextView) success.findViewById(R.id.textViewAmount)).getText().toString());
        // Pausing and resuming makes the wallet home load the balance again: 2500 + 750 = 3250.
        controller.pause().resume();
        waitForText(wallet, R.id.textViewWalletAmount, "₹ 3250.00");
    }

    /** Opens the plans as the user and waits for the three rows. */
    private SainikPurchaseActivity plans(String phone) {
        // Must precede building the screen, as the plans request is made for the session's user.
        Backend.signIn(phone);
        SainikPurchaseActivity plans = Robolectric.buildActivity(SainikPurchaseActivity.class).setup().get();
        RecyclerView list = plans.findViewById(R.id.recyclerViewMemberShipPlanList);
        Backend.waitUntil(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getItemCount());
        return plans;
    }

    /** Taps Buy now on a row, picks the payment option and proceeds; returns the dialog. */
    private static Dialog buyNow(SainikPurchaseActivity plans, int position, int paymentOption) {
        RecyclerView list = plans.findViewById(R.id.recyclerViewMemberShipPlanList);
        // Robolectric lays out nothing by itself; without an exact measure and layout the
        // RecyclerView binds no rows and findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        // Lets pending work finish so the row is bound before its button is clicked.
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.antiPlanBuyNow).performClick();
        // The Buy now click shows the payment dialog, taken here as the latest one shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(paymentOption).performClick();
        // Running the looper between picking the option and Proceed lets the choice take effect
        // and re-arms the debounced click.
        ShadowLooper.idleMainLooper();
        dialog.findViewById(R.id.buttonProceed).performClick();
        return dialog;
    }

    @Test
    public void walletMembershipTakesThePriceOrIsRefusedOnAShortBalance() {
        SainikPurchaseActivity plans = plans(RAVI);
        Dialog dialog = buyNow(plans, 0, R.id.radioWallet);
        assertEquals("Wallet Balance: ₹ 2500.00", ((TextView) dialog.findViewById(R.id.textViewWalletBalance)).getText().toString());
        // A successful wallet purchase closes the dialog.
        assertFalse(dialog.isShowing());
        next(plans, AntivirusPurchaseSuccessActivity.class);
        // Plan 0 takes 2500.00 − 2351.00 = 149.00 from the wallet.
        assertEquals("2351.00", balance(RAVI));
        // On the server, plan 0 gives membership id SM1.
        assertEquals("SM1", server.findUser(RAVI).getAsJsonObject("membership").get("membership_id").getAsString());

        // plans() signs in AMIT, so this second purchase is that user's.
        SainikPurchaseActivity poorer = plans(AMIT);
        buyNow(poorer, 0, R.id.radioWallet);
        // The refusal arrives with the server's reply, so the toast is awaited rather than read at
        // once.
        Backend.waitUntil(() -> "Insufficient wallet balance".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(poorer).getNextStartedActivity());
        // A refused purchase leaves no membership on the server.
        assertFalse(server.findUser(AMIT).has("membership"));
    }

    @Test
    public void onlineMembershipFailsUnpaidAndActivatesWhenPaid() throws Exception {
        SainikPurchaseActivity plans = plans(RAVI);
        buyNow(plans, 1, R.id.radioOnline);
        Activity web = Robolectric.buildActivity(AntivirusPurchaseWebViewActivity.class, next(plans, AntivirusPurchaseWebViewActivity.class)).setup().get();
        // The membership screen keeps its payment data under "PAYMENT_DATA", not add-money's
        // "add_money".
        payAtGateway(web, "PAYMENT_DATA");
        next(web, AntivirusPurchaseFailureActivity.class);
        assertFalse(server.findUser(RAVI).has("membership"));

        // The same plans screen is reused; this second Buy now creates a new gateway order, which
        // is the one marked paid.
        buyNow(plans, 1, R.id.radioOnline);
        web = Robolectric.buildActivity(AntivirusPurchaseWebViewActivity.class, next(plans, AntivirusPurchaseWebViewActivity.class)).setup().get();
        server.markPaid(server.lastGatewayOrder());
        payAtGateway(web, "PAYMENT_DATA");
        next(web, AntivirusPurchaseSuccessActivity.class);
        assertEquals("SM6", server.findUser(RAVI).getAsJsonObject("membership").get("membership_id").getAsString());
        // Plan 1 gives SM6, and paying online leaves the wallet untouched at 2500.00.
        assertEquals("2500.00", balance(RAVI));
    }
}
