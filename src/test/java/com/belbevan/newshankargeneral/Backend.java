package com.belbevan.newshankargeneral;

import static org.junit.Assert.assertTrue;

import com.belbevan.newshankargeneral.API.ApiClient;
import com.belbevan.newshankargeneral.registration.model.LoginVerifyResponse;
import com.belbevan.newshankargeneral.utility.AppSession;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.net.URI;
import java.util.function.BooleanSupplier;

import stubs.StubServer;

/**
 * The stub server, run in-process on the port of ApiClient's base URL, and what tests need around
 * it: a fresh state, a signed-in user and waiting for replies on the main looper.
 */
public final class Backend {

    private static StubServer server;

    private Backend() {
    }

    /** The running server, with its state reloaded from the seed files. */
    public static synchronized StubServer reset() {
        if (server == null) {
            server = new StubServer();
            try {
                server.start(URI.create(ApiClient.BASE_URL).getPort());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        server.reset();
        return server;
    }

    /** Stores the user in the session as VerifyActivity does after a real sign-in. */
    public static String signIn(String phone) {
        LoginVerifyResponse.Data user = new LoginVerifyResponse.Data();
        user.setAccessToken(server.signIn(phone));
        user.setFirstName(server.findUser(phone).get("first_name").getAsString());
        AppSession.getInstance(RuntimeEnvironment.getApplication()).putObject("user", user);
        return user.getAccessToken();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("timed out waiting for the screen", condition.getAsBoolean());
    }
}
