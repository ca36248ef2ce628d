/*
 * Robolectric tests of VerifyActivity, reached the same way as in the app, through a real
 * LoginActivity request. Each test starts from a fresh server and an OTP issued for PHONE. type()
 * fills the four digit boxes, and the resend test moves the main looper's clock forward one second
 * at a time to run out the countdown.
 */
package com.belbevan.newshankargeneral.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.belbevan.newshankargeneral.Backend;
import com.belbevan.newshankargeneral.grocery.home.HomeActivity;
import com.belbevan.newshankargeneral.utility.AppSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubs.StubServer;

/**
 * What StartTest leaves out of the OTP screen: focus between the boxes, a wrong or incomplete
 * OTP, and Resend once the countdown has run out.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyActivityTest {

    /**
     * A seed user other than StartTest's. The resend test expects the first name Sita for it.
     */
    private static final String PHONE = "9123456780";
    private StubServer server;
    private VerifyActivity verify;

    @Before
    public void setUp() throws Exception {
        server = Backend.reset();
        // Going through LoginActivity makes the server issue an OTP for PHONE and hands
        // VerifyActivity the real intent with its extras.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.edittextNumber.setText(PHONE);
        login.buttonGetotp.performClick();
        Backend.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        verify = Robolectric.buildActivity(VerifyActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    /** Types the four digits into the four boxes. */
    private void type(String otp) {
        // Expects exactly four characters; a shorter string makes substring throw.
        verify.edittext1.setText(otp.substring(0, 1));
        verify.edittext2.setText(otp.substring(1, 2));
        verify.edittext3.setText(otp.substring(2, 3));
        verify.edittext4.setText(otp.substring(3));
    }

    @Test
    public void boxesMoveFocusForwardAndBack() {
        // Filling a box moves focus forward, and clearing one moves it back, from edittext4 down
        // to edittext2.
        verify.edittext1.setText("1");
        assertTrue(verify.edittext2.isFocused());
        verify.edittext2.setText("2");
        verify.edittext3.setText("3");
        assertTrue(verify.edittext4.isFocused());
        verify.edittext4.setText("");
        assertTrue(verify.edittext3.isFocused());
        verify.edittext3.setText("");
        assertTrue(verify.edittext2.isFocused());
    }

    @Test
    public void emptyBoxAndWrongOtpAreRefused() {
        String otp = server.otp(PHONE);
        type(otp);
        // Clearing the third box leaves the code incomplete, so the screen refuses it without any
        // request.
        verify.edittext3.setText("");
        verify.buttonGetotp.performClick();
        assertEquals("Enter OTP first", ShadowToast.getTextOfLatestToast());

        // Idling lets the click debounce reset before the next tap.
        ShadowLooper.idleMainLooper();
        // Adds one and wraps at 10000, zero-padded to four digits. For example, 0420 becomes 0421
        // and 9999 becomes 0000, so the code always differs from the issued one.
        type(String.format("%04d", (Integer.parseInt(otp) + 1) % 10000));
        verify.buttonGetotp.performClick();
        Backend.waitUntil(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong OTP neither moves on to another screen nor stores a user.
        assertNull(shadowOf(verify).getNextStartedActivity());
        assertNull(AppSession.getInstance(verify).getUser());
    }

    @Test
    public void resendAfterTheCountdownIssuesAnOtpThatSignsIn() {
        assertEquals(View.GONE, verify.layoutResend.getVisibility());
        // Moves the clock on 62 seconds, one second at a time, so each countdown tick runs in
        // turn.
        for (int second = 0; second <= 61; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals(View.VISIBLE, verify.layoutResend.getVisibility());

        server.reset(); // forgets the first OTP, so the one typed below can only come from Resend
        verify.textResend.performClick();
        // A resend hides the resend layout again and restarts the visible timer.
        Backend.waitUntil(() -> verify.layoutResend.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, verify.textViewAutoTime.getVisibility());

        // After the server reset, this OTP can only be the one Resend issued.
        type(server.otp(PHONE));
        verify.buttonGetotp.performClick();
        Backend.waitUntil(() -> shadowOf(verify).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(verify).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Sita", AppSession.getInstance(verify).getUser().getFirstName());
    }
}
