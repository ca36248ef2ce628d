/*
 * Test helper shared by every screen test. reset() starts the stub server once per JVM and reloads
 * its state before each test. signIn() then writes a session user that screens read as if a real
 * sign-in had happened. awaitReplies() and waitUntil() pump Robolectric's main looper, so HTTP
 * replies finished on OkHttp threads get their callbacks run before assertions look at the views.
 */
package com.belbevan.newshankargeneral;

import static org.junit.Assert.assertTrue;

import com.belbevan.newshankargeneral.API.ApiClient;
import com.belbevan.newshankargeneral.registration.model.LoginVerifyResponse;
import com.belbevan.newshankargeneral.utility.AppSession;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import stubs.StubServer;

/**
 * The stub server, run in-process on a free port that ApiClient's base URL setting is pointed at,
 * and what tests need around it: a fresh state, a signed-in user and waiting for replies on the
 * main looper.
 */
public final class Backend {

    /**
     * Kept static and started only once, so every test class in the same JVM shares one server and
     * one port, and reset() only reloads its data.
     */
    private static StubServer server;

    private Backend() {
    }

    /** The running server, with its state reloaded from the seed files. */
    public static synchronized StubServer reset() {
        // Synchronized together with this null check, so parallel callers can never start a second
        // server.
        if (server == null) {
            StubServer started = new StubServer();
            try {
                // Port 0 lets the operating system pick a free port, which baseUrl() then reports.
                started.start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            // The property is set before server is assigned, so any test that has a server also
            // has the base URL pointing at it.
            System.setProperty("api.base.url", started.baseUrl());
            server = started;
        }
        // Runs on every call, not only the first, so each test starts from the seed data no matter
        // what earlier tests changed.
        server.reset();
        // ButterKnife turns clicks back on through a main-looper message after each click;
        // Robolectric drops pending messages between tests, so the next test starts with clicks on.
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return server;
    }

    /** Stores the user in the session as VerifyActivity does after a real sign-in. */
    public static String signIn(String phone) {
        LoginVerifyResponse.Data user = new LoginVerifyResponse.Data();
        // Requires reset() to have run first, because server is null until then. The token comes
        // from the stub server, so API calls made with it are accepted.
        user.setAccessToken(server.signIn(phone));
        // The user must exist in the seed data, or findUser or get("first_name") fails here.
        user.setFirstName(server.findUser(phone).get("first_name").getAsString());
        AppSession.getInstance(RuntimeEnvironment.getApplication()).putObject("user", user);
        return user.getAccessToken();
    }

    /**
     * Waits until the app has no request in flight, then runs the replies that the main looper
     * holds: for a screen that has gone before its reply came.
     */
    public static void awaitReplies() {
        try {
            // Reads ApiClient's static retrofit field by reflection. It requires that Retrofit has
            // already been built and that its call factory is an OkHttpClient, or the get or the
            // cast fails.
            Field field = ApiClient.class.getDeclaredField("retrofit");
            field.setAccessible(true);
            Dispatcher requests = ((OkHttpClient) ((Retrofit) field.get(null)).callFactory()).dispatcher();
            // Both running and queued calls count, so a request still waiting for a dispatcher
            // slot is not missed.
            waitUntil(() -> requests.runningCallsCount() + requests.queuedCallsCount() == 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The last HTTP call may have posted its callback just as the counts reached zero, so one
        // more idle delivers it.
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        // The deadline is wall-clock time, because replies come from real network threads rather
        // than Robolectric's paused clock.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Idles before each check, so callbacks already posted get their chance to change the
            // screen before the condition is read.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // A short sleep gives OkHttp and server threads time to make progress between
                // polls.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Sets the interrupt flag again but keeps polling until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        // One last check after the deadline, so a condition that became true during the final
        // sleep still passes. Otherwise it fails with this message.
        assertTrue("timed out waiting for the screen", condition.getAsBoolean());
    }
}
