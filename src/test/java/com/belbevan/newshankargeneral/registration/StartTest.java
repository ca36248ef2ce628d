/*
 * Robolectric tests of the sign-in path against the stub server. The first finds the launcher
 * activity, asks for an OTP, reads the issued code back from the server and types it in, then
 * checks that HomeActivity starts and that the session holds the seed user's name. The second
 * checks that a nine-digit number is refused before any request is made.
 */
package com.belbevan.newshankargeneral.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.belbevan.newshankargeneral.Backend;
import com.belbevan.newshankargeneral.grocery.home.HomeActivity;
import com.belbevan.newshankargeneral.utility.AppSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.reset();
    }

    @Test
    public void appStartsAtLoginAndSignsInWithTheIssuedOtp() {
        // Looks up which activity the manifest marks as launcher for this package, and the first
        // match must be LoginActivity.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        assertEquals(LoginActivity.class.getName(), found.get(0).activityInfo.name);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.edittextNumber.setText("9876543210");
        login.buttonGetotp.performClick();
        // peek leaves the intent in place, so the getNextStartedActivity call just below still
        // returns it.
        Backend.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent toVerify = shadowOf(login).getNextStartedActivity();
        assertEquals(VerifyActivity.class.getName(), toVerify.getComponent().getClassName());

        // The OTP is read back from the server, so the test does not depend on how codes are
        // generated.
        String otp = server.otp("9876543210");
        VerifyActivity verify = Robolectric.buildActivity(VerifyActivity.class, toVerify).setup().get();
        // One digit goes into each box, and substring(3) takes whatever follows the third digit.
        verify.edittext1.setText(otp.substring(0, 1));
        verify.edittext2.setText(otp.substring(1, 2));
        verify.edittext3.setText(otp.substring(2, 3));
        verify.edittext4.setText(otp.substring(3));
        verify.buttonGetotp.performClick();
        Backend.waitUntil(() -> shadowOf(verify).peekNextStartedActivity() != null);

        assertEquals(HomeActivity.class.getName(), shadowOf(verify).getNextStartedActivity().getComponent().getClassName());
        // Ravi is the seed user's first name, stored in the session once sign-in succeeds.
        assertEquals("Ravi", AppSession.getInstance(verify).getUser().getFirstName());
    }

    @Test
    public void nineDigitNumberIsRefusedOnTheScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Nine digits, one short of the ten the screen accepts.
        login.edittextNumber.setText("987654321");
        login.buttonGetotp.performClick();

        assertEquals("Enter valid mobile number", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        // No OTP on the server shows the request was never sent.
        assertNull(server.otp("987654321"));
    }
}
