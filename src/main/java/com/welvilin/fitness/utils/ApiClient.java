/*
 * Builds one shared Retrofit stack over OkHttp for the app's backend, and runs Rx requests on an
 * IO thread with results delivered on the main thread. The first getInstance call loads
 * InstanceHolder, whose constructor fills the static client and retrofit fields. After that,
 * create builds service proxies from that retrofit. Every response with a content type passes
 * through AuthInterceptor, which clears the session on an expired-login code. The context is read
 * once, when the class loads, and serves the cache directory, the cookie store and the login
 * screen.
 */
package com.welvilin.fitness.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.ui.login.LoginActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.http.interceptor.logging.Level;
import me.goldze.mvvmhabit.http.interceptor.logging.LoggingInterceptor;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.platform.Platform;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.PersistentCookieJar;
import unnamed.ContextHolder2;
import io.reactivex.Observer;
import unnamed.SpUtils;
import unnamed.PrefsCookieStore;
import unnamed.LogUtil;
import unnamed.HeaderInterceptor;

public class ApiClient {
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes is the most the HTTP disk cache may hold.
     */
    private static final int CACHE_SIZE = 10 * 1024 * 1024;
    /**
     * These are seconds, used for both the connect and the write timeout; the read timeout keeps
     * OkHttp's default.
     */
    private static final int CONNECT_TIMEOUT = 20;
    /**
     * The backend to talk to: the "fitness.baseUrl" system property where it is set, else the
     * production host.
     */
    public static String BASE_URL = System.getProperty("fitness.baseUrl", "https://api.example");
    /**
     * Captured once at class load, so ContextHolder2 must already hold a context before ApiClient
     * is first touched.
     */
    private static Context context = ContextHolder2.getContext();
    /**
     * Static, yet assigned only by the constructor; create reads retrofit, so services can be made
     * only after getInstance has run the constructor.
     */
    private static OkHttpClient client;
    private static Retrofit retrofit;
    private Cache httpCache = null;
    private File cacheDir;

    /**
     * The JVM loads this nested class on first use, so the single ApiClient is built lazily and
     * once, with BASE_URL as it reads at that moment.
     */
    public static class InstanceHolder {
        private static ApiClient instance = new ApiClient(BASE_URL);

        private InstanceHolder() {}

        public static ApiClient getInstance2() {
            return instance;
        }
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Subscription starts at once. Work runs and is disposed on the IO scheduler, and callbacks
     * run on the main thread. The method always returns null, so results reach only the observer.
     */
    public static <T> T execute(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        return null;
    }

    public static ApiClient getInstance() {
        return InstanceHolder.getInstance2();
    }

    /**
     * A null class is rejected with a RuntimeException before Retrofit sees it.
     */
    public <T> T create(final Class<T> service) {
        if (service == null) {
            throw new RuntimeException("Api service is null!");
        }
        return retrofit.create(service);
    }

    private ApiClient(String apiUrl) {
        // A null or empty URL falls back to BASE_URL.
        if (TextUtils.isEmpty(apiUrl)) {
            apiUrl = BASE_URL;
        }

        if (cacheDir == null) {
            // The cache lives in the app's external cache directory, under "app_cache".
            cacheDir = new File(context.getExternalCacheDir(), "app_cache");
        }

        // If the cache cannot be made, the error is logged and httpCache stays null, so the client
        // is built with no HTTP cache.
        try {
            if (httpCache == null) {
                httpCache = new Cache(cacheDir, CACHE_SIZE);
            }
        } catch (Exception e) {
            LogUtil.e("Could not create http cache", e);
        }
        Map<String, String> headers = new HashMap<>();
        headers.put("Client", "android");
        // ssl
        SslUtils.SslConfig sslSocketFactory = SslUtils.getSslSocketFactory();
        // Application interceptors run in the order added, so AuthInterceptor is outermost and
        // sees each response last, after logging, headers and CacheInterceptor. CacheInterceptor
        // is also registered as a network interceptor, so it runs at the network layer as well.
        // Cookies persist through PrefsCookieStore.
        OkHttpClient.Builder builder = new OkHttpClient.Builder().cookieJar(new PersistentCookieJar(new PrefsCookieStore(context)))
                        .addInterceptor(new AuthInterceptor())
                .addInterceptor(new LoggingInterceptor.Builder()
                        .loggable(false)
                        .setLevel(Level.BASIC)
                        .log(Platform.INFO)
                        .request("Request")
                        .response("Response")
                        .build())
                .cache(httpCache)
                .sslSocketFactory(sslSocketFactory.socketFactory, sslSocketFactory.trustManager)
                .addInterceptor(new HeaderInterceptor(headers))
                .addNetworkInterceptor(new CacheInterceptor(context))
                .addInterceptor(new CacheInterceptor(context));
        client = builder
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS))
                .build();
        // Date fields are read and written as year-month-day and 24-hour time with seconds.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();
        // Retrofit rejects a base URL whose path does not end in a slash, so apiUrl needs one
        // whenever it has a path.
        retrofit = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(apiUrl)
                .build();
    }

    /**
     * Reads every response body that has a content type as text and parses it as EResponse; a body
     * that is empty or no JSON object carries no code and is passed on. Codes 401, 102004, 102005
     * and 102006 send the user to login, clear the stored token and log out of analytics.
     */
    public static class AuthInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // The request is sent first, and only its response is inspected.
            Response response = chain.proceed(request);
                ResponseBody body = response.body();
                // A body with no content type is passed on untouched.
                if (body != null && body.contentType() != null) {
                    MediaType contentType = body.contentType();
                    // string() reads the whole body into memory and consumes it, which is why a
                    // new body is built from the same text further down.
                    String string = body.string();
                    boolean codeMatch = false;
                    EResponse eResponse = null;
                    try {
                        // Gson gives null for empty text, so eResponse stays null and no code
                        // matches.
                        eResponse = new Gson().fromJson(string, EResponse.class);
                    } catch (JsonParseException e) {
                        // a body that is no JSON object (a picture, an error page, a list) carries no code
                    }
                    if (eResponse != null && (TextUtils.equals(eResponse.getCode(), "401") || TextUtils.equals(eResponse.getCode(), "102004")
                            || TextUtils.equals(eResponse.getCode(), "102005")
                            || TextUtils.equals(eResponse.getCode(), "102006"))) {
                        codeMatch = true;
                    }
                    if (codeMatch) {
                        // token失效
                        Intent intent = new Intent(ApiClient.getContext(), LoginActivity.class);
                        // NEW_TASK lets the start work from a context that is not an activity.
                        // CLEAR_TOP drops screens above an existing LoginActivity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        ApiClient.getContext().startActivity(intent);
                        ToastUtils.showShortSafe("登录状态已过期，请重新登录");
                        SpUtils.getInstance().remove("token");
                        SensorsDataAPI.sharedInstance().logout();
                    }
                    // The body is rebuilt with the same type and text; without this, callers would
                    // get an already consumed body. An expired-session response still goes on to
                    // the caller.
                    body = ResponseBody.create(contentType, string);
                    response = response.newBuilder().body(body).build();
                }
            return response;
        }
    }
}
