/*
 * Checks the services screen and the wallet home against the StubServer: the balance they show,
 * the screen each tile opens, the camera permission step before paying, the QR code on the
 * accept-money screen and the logout when the server rejects the stored token. The static helpers
 * open and waitForText are shared with PaymentTest. open expects the click to start the next
 * screen synchronously, while waitForText waits for a server reply to reach a TextView. Every test
 * starts from Backend.reset with RAVI signed in.
 */
package com.belbevan.newshankargeneral.wallet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.belbevan.newshankargeneral.Backend;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.recharge.RechargeHomeActivity;
import com.belbevan.newshankargeneral.registration.LoginActivity;
import com.belbevan.newshankargeneral.registration.model.LoginVerifyResponse;
import com.belbevan.newshankargeneral.utility.AppSession;
import com.belbevan.newshankargeneral.wallet.accept_money.AcceptMoneyActivity;
import com.belbevan.newshankargeneral.wallet.add_money.AddMoneyActivity;
import com.belbevan.newshankargeneral.wallet.history.WalletHistory;
import com.belbevan.newshankargeneral.wallet.home.WalletHomeActivity;
import com.belbevan.newshankargeneral.wallet.sainik.SainikPurchaseActivity;
import com.belbevan.newshankargeneral.wallet.send_money.SendMoneyActivity;
import com.belbevan.newshankargeneral.wallet.send_money_to_bank.add_edit_account.AddBankDetailActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.net.URL;

import javax.imageio.ImageIO;

import stubs.StubServer;

/**
 * Services, the wallet home and what opens from it directly, and the logout on a token the
 * server no longer knows.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletHomeTest {

    private static final String RAVI = "9876543210";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.reset();
        Backend.signIn(RAVI);
    }

    /** Clicks the view, checks the screen it opened and returns that intent. */
    static Intent open(Activity from, int viewId, Class<?> screen) {
        ShadowLooper.idleMainLooper(); // re-arms ButterKnife's debounced clicks
        from.findViewById(viewId).performClick();
        // Reads without waiting, so it only suits clicks that start a screen directly; it also
        // consumes the intent, so a later call sees only a later start.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    static void waitForText(Activity activity, int viewId, String text) {
        // Compares the whole text exactly, rupee sign and two decimals included, so the expected
        // value must be written as displayed, e.g. "₹ 2500.00".
        Backend.waitUntil(() -> text.equals(((TextView) activity.findViewById(viewId)).getText().toString()));
    }

    @Test
    public void servicesShowTheBalanceAndOpenEachService() {
        RechargeHomeActivity services = Robolectric.buildActivity(RechargeHomeActivity.class).setup().get();
        // The balance arrives from the server after setup, hence the wait.
        waitForText(services, R.id.tvWalletAmount, "₹ 2500.00");
        open(services, R.id.cardWallet, WalletHomeActivity.class);
        open(services, R.id.llWalletViewProfile, WalletHomeActivity.class);
        // The money transfer card and the DMT card both open the bank detail form.
        open(services, R.id.cardMoneyTransfer, AddBankDetailActivity.class);
        open(services, R.id.cardDMT, AddBankDetailActivity.class);
        open(services, R.id.cardSainik, SainikPurchaseActivity.class);

        // Re-arms the debounced click for a click made outside open.
        ShadowLooper.idleMainLooper();
        services.findViewById(R.id.cardPutOnSale).performClick();
        // Put On Sale shows a dialog instead of a screen, recognised by its header text.
        assertEquals("Put On Sale", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvHeader)).getText().toString());
        for (int card : new int[]{R.id.cardRecharge, R.id.cardDTHRecharge, R.id.cardElectricBill, R.id.cardWaterBill}) {
            // Clearing the last toast stops the previous card's "coming soon" from passing this
            // card's check.
            ShadowToast.reset();
            ShadowLooper.idleMainLooper();
            services.findViewById(card).performClick();
            assertEquals("coming soon", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void walletHomeRefreshesTheBalanceAndOpensItsScreens() {
        ActivityController<WalletHomeActivity> controller = Robolectric.buildActivity(WalletHomeActivity.class).setup();
        WalletHomeActivity wallet = controller.get();
        waitForText(wallet, R.id.textViewWalletAmount, "₹ 2500.00");
        // The credit of 100 lands after the first load, so only a reload can show it.
        server.credit(server.findUser(RAVI), 100, "Money received", "From a friend");
        // Pause and resume make the wallet home fetch the balance again: 2500 + 100 = 2600.
        controller.pause().resume();
        waitForText(wallet, R.id.textViewWalletAmount, "₹ 2600.00");

        // The balance extra carries the bare number, without the rupee sign.
        assertEquals("2600.00", open(wallet, R.id.relativeLayoutAddMoneyButton, AddMoneyActivity.class).getStringExtra("wallet_balance"));
        open(wallet, R.id.relativeLayoutAcceptMoneyButton, AcceptMoneyActivity.class);
        open(wallet, R.id.relativeLayoutHistoryButton, WalletHistory.class);

        ShadowLooper.idleMainLooper();
        wallet.findViewById(R.id.relativeLayoutPayMoneyButton).performClick();
        // Robolectric records a permission request as a started activity with this action, so Pay
        // money first asks for the camera instead of opening the payment screen.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(wallet).getNextStartedActivity().getAction());
        PermissionsRequest request = shadowOf(wallet).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        // Granting and then calling onRequestPermissionsResult by hand gives the user's answer,
        // which Robolectric does not deliver by itself.
        shadowOf(wallet.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        wallet.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // Only after the grant does the payment screen open, carrying the same balance extra.
        Intent pay = shadowOf(wallet).getNextStartedActivity();
        assertEquals(SendMoneyActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("2600.00", pay.getStringExtra("wallet_balance"));
    }

    @Test
    public void acceptMoneyShowsTheUsersNameAndQrCode() throws Exception {
        // Back before the QR code arrives (the server answers nothing while the test holds it).
        synchronized (server) {
            // The screen is built and torn down while its QR request is still held, so the reply
            // can only arrive after destroy.
            Robolectric.buildActivity(AcceptMoneyActivity.class).setup().pause().stop().destroy();
        }
        // Lets the held request finish now that its screen is gone, so the late reply has landed
        // before the rest of the test runs.
        Backend.awaitReplies();
        // The app session stays RAVI's from setUp, so the QR checked below must still carry RAVI's
        // wallet id and phone.
        server.signIn("9700011122"); // a new user, whose wallet id must not be Ravi's
        WalletHomeActivity wallet = Robolectric.buildActivity(WalletHomeActivity.class).setup().get();
        Intent intent = open(wallet, R.id.relativeLayoutAcceptMoneyButton, AcceptMoneyActivity.class);
        AcceptMoneyActivity accept = Robolectric.buildActivity(AcceptMoneyActivity.class, intent).setup().get();
        // The name shown is RAVI's, not the newly signed-in server user's.
        assertEquals("Ravi", ((TextView) accept.findViewById(R.id.textViewUserName)).getText().toString());

        ImageView qr = accept.findViewById(R.id.imageViewQRCode);
        // Glide loads off the main thread, so the drawable is awaited before its address is read.
        Backend.waitUntil(() -> qr.getDrawable() != null);
        // The image address Glide loaded into the view, and what that image encodes.
        Object glideRequest = qr.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        // Glide keeps the loaded address in a private field named model, read through reflection;
        // this step depends on that field name.
        Field model = glideRequest.getClass().getDeclaredField("model");
        model.setAccessible(true);
        BufferedImage image = ImageIO.read(new URL((String) model.get(glideRequest)));
        // getRGB fills the array row by row with a scan width equal to the image width, the layout
        // RGBLuminanceSource expects.
        int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
        // HybridBinarizer turns the luminance into black and white before QRCodeReader decodes it;
        // decode throws if no code is found, failing the test.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText();
        // The code holds a JSON object with the wallet id and phone; W1001 is the id the server
        // gives RAVI.
        assertEquals("{\"wallet_id\":\"W1001\",\"phone\":\"9876543210\"}", text);
    }

    @Test
    public void unknownTokenLogsTheUserOut() {
        LoginVerifyResponse.Data user = new LoginVerifyResponse.Data();
        // Replaces the session user from setUp with one whose token the server never issued, so
        // the wallet home's first request is rejected.
        user.setAccessToken("token-the-server-never-issued");
        user.setFirstName("Ravi");
        AppSession.getInstance(RuntimeEnvironment.getApplication()).putObject("user", user);

        WalletHomeActivity wallet = Robolectric.buildActivity(WalletHomeActivity.class).setup().get();
        // The logout follows the rejected reply, so the next screen is awaited.
        Backend.waitUntil(() -> shadowOf(wallet).peekNextStartedActivity() != null);
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // CLEAR_TASK leaves no earlier screen behind the login.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The logout also clears the stored user and finishes the wallet home.
        assertNull(AppSession.getInstance(wallet).getUser());
        assertTrue(wallet.isFinishing());
    }
}
