/*
 * Lazily builds one shared Retrofit instance that parses JSON with Gson and runs callbacks on the
 * Android main thread. The base URL is the ontheweb.server system property, or a built-in default
 * when it is unset, followed by "/app/".
 */
package com.eldevan.ontheweb.Playgame.Cocacola_Ads;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {
    public static Retrofit retrofit;

    public static Retrofit getClient() {
        if (retrofit == null) {
            // Retrofit needs a base URL that ends in "/", and the appended "/app/" supplies it, so
            // relative endpoint paths resolve under /app/.
            String server = System.getProperty("ontheweb.server", "http://203.0.113.10:3000") + "/app/";
            Gson gson = new Gson();
            retrofit = new Retrofit.Builder()
                    .baseUrl(server)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    // callbacks run on the main thread
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }
}
