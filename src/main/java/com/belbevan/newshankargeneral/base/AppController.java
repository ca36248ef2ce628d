/*
 * Application subclass whose onCreate initialises Firebase once, before any activity runs.
 */
package com.belbevan.newshankargeneral.base;

import android.app.Application;

import com.google.firebase.FirebaseApp;

/**
 * Starts Firebase, which VerifyActivity asks for the push token.
 */
public class AppController extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
    }
}
