package com.mitara.xiaoche.net;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the server API. Replies are read with Gson and returned as RxJava 2 Observables.
 */
public class RetrofitManager {

    /**
     * System property holding the server's base URL; it must end with "/".
     */
    public static final String SERVER_PROPERTY = "xiaoche.server";
    public static final String DEFAULT_SERVER = "http://localhost:8080/";

    private static final OkHttpClient sOkHttpClient = new OkHttpClient.Builder().build();

    /**
     * The base URL is read again on each call, so a changed property applies to the next create().
     */
    public static <T> T create(Class<T> service) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER))
                .client(sOkHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(service);
    }
}
