/*
 * Wraps one private SharedPreferences file holding the signed-in session: strings, flags and
 * Gson-encoded objects, read back with defaults. Writes use apply(), so they reach memory at once
 * and the disk in the background. getUser decodes the object stored under "user", and clear wipes
 * the whole file.
 */
package com.belbevan.newshankargeneral.utility;

import android.content.Context;
import android.content.SharedPreferences;

import com.belbevan.newshankargeneral.registration.model.LoginVerifyResponse;
import com.google.gson.Gson;

/**
 * The signed-in session, kept in SharedPreferences. Objects are stored as Gson JSON.
 */
public class AppSession {

    private static final String PREF_NAME = "app_session";
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    private AppSession(Context context) {
        // Taking the application context means no instance holds on to the calling screen.
        preferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Every instance reads and writes the same preferences file, so a new one serves each call.
     */
    public static AppSession getInstance(Context context) {
        return new AppSession(context);
    }

    public void setValue(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getValue(String key) {
        // A missing key returns the default given here instead of null, so callers need no null
        // check.
        return preferences.getString(key, "");
    }

    public void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putObject(String key, Object object) {
        // The object is turned into a JSON string; reading it back needs the same class, as
        // getUser does for "user".
        preferences.edit().putString(key, gson.toJson(object)).apply();
    }

    /**
     * The user stored at sign-in under "user", or null when nobody is signed in.
     */
    public LoginVerifyResponse.Data getUser() {
        // With no stored "user" the string is null, and Gson's fromJson returns null for a null
        // string.
        return gson.fromJson(preferences.getString("user", null), LoginVerifyResponse.Data.class);
    }

    public void clear() {
        // Removes every key, the user included, so getUser returns null afterwards.
        preferences.edit().clear().apply();
    }
}
