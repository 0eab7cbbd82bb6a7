/*
 * Lazily created singleton that resolves host names through DnsRequester and caches each result
 * per host, stamped with its resolve time. The enabled flag, timeout and maxRetry are read from
 * the HttpDns config once, in the constructor. resolve waits and retries while the same host is
 * already in the pending queue. It serves a cached record that is younger than maxRetry * timeout
 * milliseconds, or else queries and caches a fresh one. When the cache is disabled, or once
 * retries run out, resolve queries directly without using the cache.
 */
package unnamed;

import com.qiyukf.unicorn.httpdns.HttpDnsManager;
import com.qiyukf.unicorn.httpdns.request.DnsRequester;

import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public class HttpDnsCache {
    private static HttpDnsCache instance;

    /**
     * Static although the instance constructor sets it; it bounds both the retry count and the
     * cache lifetime.
     */
    private static int maxRetry;

    // httpdns是否可用，只在初始化时查询生效
    private boolean enabled = false;
    // 正在解析的HTTP域名池
    private volatile Queue<String> pendingHosts = new LinkedBlockingQueue<>(8);
    // 解析结果缓存
    private Map<String, RecordState> hostCache = new HashMap<>(8);

    // 重试等待时间，同时用于计算缓存有效期
    private int timeout;

    private HttpDnsCache() {
        HttpDnsConfig config = HttpDnsManager.getInstance().getOrCreateConfig();
        // A null config leaves enabled false, so every resolve bypasses the cache.
        if (config != null) {
            enabled = config.isEnabled();
            timeout = config.getTimeout();
            maxRetry = config.getMaxRetry();
        }
    }

    public static HttpDnsCache getInstance() {
        if (instance == null) {
            synchronized (HttpDnsCache.class) {
                if (instance == null) {
                    instance = new HttpDnsCache();
                }
            }
        }
        return instance;
    }

    /**
     * 通过httpdns解析域名，结果按域名缓存
     */
    public final RecordState resolve(String host, Map<String, String> extParam) {
        int retry = 0;
        while (enabled) {
            // With maxRetry 0 this branch is never taken and every call queries directly.
            if (maxRetry > 0 && retry < maxRetry) {
                if (pendingHosts.contains(host)) {
                    if (timeout > 0) {
                        try {
                            // Example: with timeout 200 and maxRetry 3, a caller waits through at
                            // most three 200 ms sleeps while the host stays pending, then queries
                            // directly.
                            Thread.sleep(timeout);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    // 进入重试流程
                    retry++;
                    continue;
                }
                boolean needRefresh = true;
                RecordState vo = hostCache.get(host);
                if (vo != null) {
                    long resolveTimestamp = vo.getTimestamp();
                    // A record without a positive timestamp keeps needRefresh true, so it is
                    // queried again.
                    if (resolveTimestamp > 0) {
                        // Example: maxRetry 3 and timeout 200 give a 600 ms cache lifetime.
                        if ((System.currentTimeMillis() - resolveTimestamp) > maxRetry * timeout) {
                            needRefresh = true;
                            // 缓存已过期，清除缓存
                            hostCache.remove(host);
                        } else {
                            // 缓存仍有效
                            needRefresh = false;
                        }
                    }
                }
                RecordState recordState;
                if (needRefresh) {
                    // Registering the host before querying makes other callers for the same host
                    // wait in the branch above instead of querying too.
                    pendingHosts.offer(host);
                    recordState = DnsRequester.queryHost(host, extParam);
                    if (recordState != null) {
                        recordState.setTimestamp(System.currentTimeMillis());
                        hostCache.put(host, recordState);
                        pendingHosts.remove(host);
                    } else {
                        // A failed lookup is not cached, so the next call queries again.
                        pendingHosts.remove(host);
                        return null;
                    }
                } else {
                    recordState = hostCache.get(host);
                }
                return recordState;
            } else {
                // 超过最大重试次数，直接解析
                return DnsRequester.queryHost(host, extParam);
            }
        }
        return DnsRequester.queryHost(host, extParam);
    }
}
