// Stand-in for com.qiyukf.unicorn.httpdns.cache.DnsCacheLoader of the customer-service (Qiyu) SDK,
// which no registry serves: fills the domain cache from the kept answers (in memory in this build).
package com.qiyukf.unicorn.httpdns.cache;

import android.content.Context;

import java.util.Map;

import unnamed.HostInfo;
import unnamed.HttpDnsManager;

public class DnsCacheLoader {
    private static final DnsCacheLoader INSTANCE = new DnsCacheLoader();

    public static DnsCacheLoader getInstance() {
        return INSTANCE;
    }

    public void load(Context context) {
        for (Map<String, HostInfo> map : DnsCache.getInstance().entries.values()) {
            for (HostInfo info : map.values()) {
                HttpDnsManager.putDomainCache(info.getHost(), new HostInfo(info));
            }
        }
    }
}
