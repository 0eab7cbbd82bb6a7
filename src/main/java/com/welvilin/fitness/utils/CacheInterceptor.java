/*
 * An OkHttp interceptor that checks connectivity on every request; when there is none it rewrites
 * the request to use only the cache, and otherwise it passes the request on unchanged.
 */
package com.welvilin.fitness.utils;

import android.content.Context;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.NetworkUtils;

/**
 * Without a network, requests are answered from the HTTP cache.
 */
public class CacheInterceptor implements Interceptor {
    private final Context context;

    public CacheInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!NetworkUtils.isNetworkAvailable(context)) {
            // With FORCE_CACHE, OkHttp answers from the cache only, and a cache miss yields a 504
            // response instead of a network call.
            return chain.proceed(request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build());
        }
        return chain.proceed(request);
    }
}
