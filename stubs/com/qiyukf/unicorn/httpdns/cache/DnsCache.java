// Stand-in for com.qiyukf.unicorn.httpdns.cache.DnsCache of the customer-service (Qiyu) SDK, which
// no registry serves: the HttpDNS answers kept per network type, in memory only.
package com.qiyukf.unicorn.httpdns.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.HostInfo;

public class DnsCache {
    private static final DnsCache INSTANCE = new DnsCache();
    final Map<String, Map<String, HostInfo>> entries = new ConcurrentHashMap<>();

    public static DnsCache getInstance() {
        return INSTANCE;
    }

    public void put(HostInfo info) {
        if (info == null || info.getHost() == null || info.getCacheKey() == null) {
            return;
        }
        Map<String, HostInfo> map = entries.get(info.getCacheKey());
        if (map == null) {
            map = new ConcurrentHashMap<>();
            entries.put(info.getCacheKey(), map);
        }
        map.put(info.getHost(), new HostInfo(info));
    }

    /** Nothing is written to disk in this build: the entries stay in memory. */
    public void flush(String networkType) {
    }
}
