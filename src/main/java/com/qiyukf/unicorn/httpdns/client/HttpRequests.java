/*
 * Builds request urls against a host chosen from the SDK options or the server environment, and
 * runs GET and POST calls through HttpUrlClient. The async variants first try the host name; on an
 * IOException they call retryWithIp, which gets an ip from HttpDnsHelper, repeats the request
 * against it and reports to the same callback. The static fallbackActive flag is shared by both
 * async methods: after one direct attempt fails, every later async call in the process skips the
 * direct attempt. get() and getPlain() never fall back and wrap IOException in HttpDnsException.
 */
package com.qiyukf.unicorn.httpdns.client;

import android.text.TextUtils;

import com.qiyukf.nimlib.runtime.RuntimeEnv;
import com.qiyukf.unicorn.SdkEnv;
import com.qiyukf.unicorn.http.HttpModule.HttpDnsException;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

import unnamed.ResultCallback;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HttpRequests {

    private static final Logger logger = LoggerFactory.getLogger(HttpRequests.class);

    // Once a direct request fails, later async requests go through HttpDNS ips
    private static boolean fallbackActive = false;

    /**
     * Synchronous with no ip fallback: a non-200 response or a network error surfaces as
     * HttpDnsException with the IOException as its cause.
     */
    public static String get(String path, Map<String, String> params) throws HttpDnsException {
        String url = appendParams(getDefaultUrl(), path, params);
        try {
            return HttpUrlClient.get(url, "GET", "Common");
        } catch (IOException e) {
            throw new HttpDnsException("get request error", e);
        }
    }

    /**
     * Runs on the calling thread and reports only through the callback. An IOException, including
     * the one thrown for a non-200 code, triggers the ip retry; any other exception goes straight
     * to onException.
     */
    public static void getAsync(String path, Map<String, String> params, ResultCallback<String> callback) {
        if (fallbackActive) {
            retryWithIp("GET", path, params, callback);
        } else {
            String url = appendParams(getDefaultUrl(), path, params);
            try {
                String result = HttpUrlClient.get(url, "GET", "Common");
                callback.onSuccess(result);
            } catch (IOException httpError) {
                retryWithIp("GET", path, params, callback);
            } catch (Exception e) {
                callback.onException(e);
            }
        }

    }

    /**
     * Same flow as getAsync but with method POST; params go into the query string through
     * appendParams, and no request body is written.
     */
    public static void postAsync(String path, Map<String, String> params, ResultCallback<String> callback) {
        if (fallbackActive) {
            retryWithIp("POST", path, params, callback);
        } else {
            String url = appendParams(getDefaultUrl(), path, params);
            try {
                String result = HttpUrlClient.get(url, "POST", "Common");
                callback.onSuccess(result);
            } catch (IOException httpError) {
                retryWithIp("POST", path, params, callback);
            } catch (Exception e) {
                callback.onException(e);
            }
        }

    }

    private static String appendParams(String baseUrl, String path, Map<String, String> params) {
        String url = baseUrl + path;
        if (params != null) {
            int i = 0;
            Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> param = iterator.next();
                if (TextUtils.isEmpty(param.getKey())
                        || TextUtils.isEmpty(param.getValue())) {
                    continue;
                }
                url += ((i == 0 ? "?" : "&") + param.getKey() + "=" + URLEncoder.encode(param.getValue()));
                i++;
            }
        }
        logger.info("http request url={}", url);
        return url;
    }

    /**
     * Sets fallbackActive before the lookup, so it stays set even when the lookup or the ip
     * request fails. Here url holds the request path; the ip callback rebuilds the full host url
     * and gives it to requestByIp with the ip. A failed lookup arrives as HttpDnsException
     * carrying the given code, and a lookup exception arrives as one with code 404.
     */
    private static void retryWithIp(final String method, final String url, final Map<String, String> params,  final ResultCallback<String> callback) {
        fallbackActive = true;
        ResultCallback<String> ipCallback = new ResultCallback<String>() {
            @Override
            public void onSuccess(String ip) {
                try {
                    logger.info("http request use ip={} ", ip);
                    String content = HttpUrlClient.requestByIp(HttpRequests.buildUrl(getDefaultUrl(), url, params), ip, method, "Common");
                    callback.onSuccess(content);
                } catch (IOException ioException) {
                    callback.onException(ioException);
                }
            }

            @Override
            public void onFailed(int code) {
                callback.onException(new HttpDnsException(code, "ip get is failed" + url));
            }

            @Override
            public void onException(Throwable throwable) {
                callback.onException(new HttpDnsException(404, "ip get is exception" + url));
            }

        };
        HttpDnsHelper.getInstance().getSingleIp(getDefaultUrl(), ipCallback);
    }

    /**
     * Public entry point to appendParams; the raw Map is expected to hold String keys and values.
     */
    public static String buildUrl(String baseUrl, String path, Map params) {
        return appendParams(baseUrl, path, params);
    }

    public static Logger getLogger() {
        return logger;
    }

    /**
     * A non-empty daUrl from the SDK options takes precedence; otherwise env 1 and env 2 get their
     * own hosts, and any other value gets the last default.
     */
    public static String getDaUrl() {
        if (SdkEnv.getOptions().unicornAddress != null && !TextUtils.isEmpty(SdkEnv.getOptions().unicornAddress.daUrl)) {
            return SdkEnv.getOptions().unicornAddress.daUrl;
        } else {
            int runtime = RuntimeEnv.getServerEnv();
            if (runtime == 1) {
                return "http://da.test.vendor.example";
            } else if (runtime == 2) {
                return "http://da.preview.vendor.example";
            } else {
                return "https://da.service.example";
            }
        }
    }

    /**
     * Same choice as getDaUrl, with env 3 added. retryWithIp calls this both for the lookup key
     * and for the url whose host is replaced, so the two refer to the same host.
     */
    public static String getDefaultUrl() {
        if (SdkEnv.getOptions().unicornAddress != null && !TextUtils.isEmpty(SdkEnv.getOptions().unicornAddress.defaultUrl)) {
            return SdkEnv.getOptions().unicornAddress.defaultUrl;
        } else {
            int runtime = RuntimeEnv.getServerEnv();
            if (runtime == 1) {
                return "http://aq1.test.vendor.example";
            } else if (runtime == 2) {
                return "http://preview.vendor.example";
            } else if (runtime == 3) {
                return "http://dev.vendor.example";
            } else {
                return "https://ap1.service.example";
            }
        }
    }

    /**
     * Like get(), but against a base url given by the caller and with no query parameters.
     */
    public static String getPlain(String baseUrl, String path) throws HttpDnsException {
        String url = appendParams(baseUrl, path, null);
        try {
            return HttpUrlClient.get(url, "GET", "Common");
        } catch (IOException e) {
            throw new HttpDnsException("get request error", e);
        }
    }

}
