/*
 * Lazily builds two Retrofit instances on IPConfig.HOST and hands out service proxies from them:
 * obtainRetrofit uses 15-second timeouts, obtainFileRetrofit 120-second ones. Both getters are
 * static synchronized methods, so they lock the same class object, concurrent first calls build
 * each instance once, and later calls reuse it.
 */
package com.dorratec.lib_core.Http;

import com.dorratec.lib_core.webhost.IPConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services on IPConfig's host, with Gson and RxJava 2. File uploads get their
 * own client with longer timeouts.
 */
public class MResponseManager {
    private static Retrofit retrofit;
    private static Retrofit fileRetrofit;

    public static synchronized <T> T obtainRetrofit(Class<T> service) {
        if (retrofit == null) {
            retrofit = build(15);
        }
        return retrofit.create(service);
    }

    public static synchronized <T> T obtainFileRetrofit(Class<T> service) {
        if (fileRetrofit == null) {
            fileRetrofit = build(120);
        }
        return fileRetrofit.create(service);
    }

    /**
     * The one timeout covers connecting, reading and writing alike, so with 15 a read that stalls
     * fails after 15 seconds.
     */
    private static Retrofit build(int timeoutSeconds) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .build();
        // Retrofit rejects a base URL whose path does not end in "/", so a nyj.host value without
        // the trailing slash makes the first build throw.
        return new Retrofit.Builder()
                .baseUrl(IPConfig.HOST)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
