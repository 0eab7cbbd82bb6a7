/*
 * Wraps HttpDnsManager behind a lazily created singleton. start() builds a configuration from the
 * shared static builder and initialises the manager with it. getSingleIp() asks the manager for a
 * cached ip for a host and hands it on to a ResultCallback. An empty result is reported through
 * onException, so onSuccess never receives an empty ip.
 */
package com.qiyukf.unicorn.httpdns.client;

import android.content.Context;
import android.text.TextUtils;

import com.qiyukf.nimlib.runtime.RuntimeEnv;
import com.qiyukf.unicorn.httpdns.HttpDnsManager;

import unnamed.ResultCallback;
import unnamed.HttpDnsConfig;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import unnamed.ResultCallback3;

public class HttpDnsHelper {

    private static HttpDnsHelper instance;
    /**
     * Public and static, so any caller can adjust the builder; start() reads it at the moment it
     * is called.
     */
    public static HttpDnsConfig.Builder config = new HttpDnsConfig.Builder();
    private final Logger logger = LoggerFactory.getLogger(HttpDnsHelper.class);

    private HttpDnsHelper() {
    }

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized HttpDnsHelper getInstance() {
        if (instance == null) {
            instance = new HttpDnsHelper();
        }
        return instance;
    }

    public final void getSingleIp(final String defaultUrl, final ResultCallback<String> callback) {
        HttpDnsManager.getInstance().getCachedIp(defaultUrl, new ResultCallback3() {
            @Override
            public final void onResult(String ip) {
                // Null and empty are both treated as missing; the NullPointerException only
                // carries the message, and onSuccess is not called.
                if (TextUtils.isEmpty(ip)) {
                    callback.onException(new NullPointerException("ip is null"));
                    return;
                }

                // The prefixed url is only logged; callers receive the bare ip
                String ipUrl;
                // Server env 0 gets an https prefix and every other value an http one; an ip that
                // already starts with the matching scheme is left as is.
                if (RuntimeEnv.getServerEnv() == 0) {
                    ipUrl = ip.startsWith("https://") ? ip : "https://" + ip;
                } else {
                    ipUrl = ip.startsWith("http://") ? ip : "http://" + ip;
                }

                callback.onSuccess(ip);

                logger.info("getSingleIpByAsync host success ipUrl={}", ipUrl);
                logger.info("getSingleIpByAsync host success host={}", defaultUrl);
            }
        });
    }

    public final void start(Context context) {
        config.prepare();
        config.configure();
        HttpDnsManager.getInstance().init(context, config.build());
        logger.info("HttpDnsService is start");
    }
}
