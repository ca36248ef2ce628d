/*
 * Creates Retrofit service proxies that all share one lazily built Retrofit instance, so every
 * service uses the same OkHttp client, base address, main-thread callback executor and Gson
 * converter.
 */
package com.belbevan.newshankargeneral.API;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

/**
 * Builds the Retrofit services. BASE_URL is the one setting for the server's address: the system
 * property "api.base.url", else the stub server (stubs/) on this machine.
 */
public class ApiClient {

    /**
     * Read once when the class loads, so the property must be set before ApiClient is first used.
     */
    public static final String BASE_URL = System.getProperty("api.base.url", "http://127.0.0.1:8089/");

    private static Retrofit retrofit;

    public static <S> S createService(Class<S> serviceClass) {
        // Built only on the first call and reused afterwards, along with its 30-second timeouts.
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(client)
                    // Callbacks touch views, so they run on the main thread, as the managers expect.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        // Returns a new proxy on each call; managers call this for every request.
        return retrofit.create(serviceClass);
    }
}
