/*
 * Resolves host names to IP addresses through an HTTP DNS service, keeping per-network caches and
 * falling back to the system resolver when the service gives nothing. init keeps the application
 * context and config, may load the persisted cache, registers a network monitor and starts a
 * server-list lookup at once. onNetworkChanged flushes the previous network's cache and schedules
 * another lookup after 500 ms. getCachedIp answers from the cache right away and resolves in the
 * background through resolveIp, resolveDomains and requestDomainIps. One shared instance comes
 * from getInstance, and the static flags refreshing and firstNetworkCheck are shared by all
 * callers.
 */
package com.qiyukf.unicorn.httpdns;

import android.content.Context;
import android.text.TextUtils;

import com.qiyukf.unicorn.httpdns.cache.DnsCacheLoader;
import com.qiyukf.unicorn.httpdns.request.DnsRequester;
import com.qiyukf.unicorn.httpdns.util.NetworkMonitor;
import com.qiyukf.unicorn.httpdns.util.NetworkUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.DnsResolver;
import unnamed.DnsService;
import unnamed.HostInfo;
import unnamed.HttpDnsConfig;
import unnamed.HttpDnsLogger;
import unnamed.IdProvider;
import unnamed.Md5Utils;
import unnamed.RecordState;
import unnamed.ResultCallback3;
import unnamed.TaskExecutor;

public class HttpDnsManager {

    /**
     * Set by preLoadDomains before it looks for anything to load and cleared only in
     * onNetworkChanged, so preloading runs at most once per network.
     */
    private static boolean refreshing;
    private static HttpDnsManager instance;
    /**
     * The first non-empty network type seen is only recorded: it does not flush a cache or start a
     * lookup.
     */
    private static boolean firstNetworkCheck = true;

    private HttpDnsConfig config;
    private Context context;
    /**
     * Starts empty so the first real network type reported never equals it.
     */
    private String networkType = "";
    /**
     * Network that was active before the latest change; preLoadDomains reads host names cached
     * under it, and it stays empty until a second network type is seen.
     */
    private String lastNetworkType = "";
    private NetworkMonitor networkMonitor;
    private DnsService dnsService;
    /**
     * Replaced on every scheduleLookup and passed along with each server-list fetch.
     */
    private String requestId = "";

    private HttpDnsManager() {
    }

    /**
     * Lazily creates a default config so callers get one even before init; init later replaces it.
     */
    public final HttpDnsConfig getOrCreateConfig() {
        if (config == null) {
            config = HttpDnsConfig.Defaults.create();
        }
        return config;
    }

    public final String getRequestId() {
        return requestId;
    }

    /**
     * The second null check inside the lock keeps two threads that both saw null from each
     * building an instance.
     */
    public static HttpDnsManager getInstance() {
        if (instance == null) {
            synchronized (HttpDnsManager.class) {
                if (instance == null) {
                    instance = new HttpDnsManager();
                }
            }
        }
        return instance;
    }

    /**
     * A null context returns without changing any state. Only the application context is kept. The
     * persisted cache is loaded only when the config has no storage of its own and caching is
     * enabled. A delay of 0 makes the first lookup run at once.
     */
    public final void init(Context context, HttpDnsConfig config) {
        if (context == null) {
            return;
        }

        this.context = context.getApplicationContext();

        if (config != null) {
            this.config = config;
        } else {
            this.config = HttpDnsConfig.Defaults.create();
        }
        if (this.config.getStorage() == null) {
            if (this.config.isCacheEnabled()) {
                DnsCacheLoader.getInstance().load(context);
            }
        }

        this.networkMonitor = new NetworkMonitor();
        this.networkMonitor.register(context);
        scheduleLookup(0L);
    }

    /**
     * Ignores empty types and repeats of the current type. Example: the first call sees "wifi" and
     * only records it; a later call sees "4g", so lastNetworkType becomes "wifi", networkType
     * becomes "4g", the "wifi" cache is flushed, backups are cleared and a lookup is scheduled
     * after 500 ms.
     */
    public final void onNetworkChanged() {
        String networkTypeStr = NetworkUtil.getNetworkType();
        if (TextUtils.isEmpty(networkTypeStr) || networkTypeStr.equals(this.networkType)) {
            return;
        }
        if (firstNetworkCheck) {
            this.networkType = networkTypeStr;
            firstNetworkCheck = false;
            return;
        }
        HttpDnsLogger.info("networkType : " + networkTypeStr + "  preNetworkType : " + this.networkType);
        this.lastNetworkType = this.networkType;
        this.networkType = networkTypeStr;
        // Reset so preLoadDomains can run once more on the new network.
        refreshing = false;
        if (!firstNetworkCheck) {
            com.qiyukf.unicorn.httpdns.cache.DnsCache.getInstance().flush(this.lastNetworkType);
        }
        unnamed.HttpDnsManager.clearBackups();
        scheduleLookup(500L);
    }

    /**
     * Prefers host names cached under the previous network and refreshes them on the executor;
     * only when there are none does it fall back to the config's preload hosts through
     * PreLoadTask. Because refreshing is set first, a call that finds nothing to load still blocks
     * later calls until the network changes.
     */
    public final void preLoadDomains() {
        if (refreshing) {
            return;
        }
        refreshing = true;
        List<String> cachedHostNames = unnamed.HttpDnsManager.getCachedHostNames(this.lastNetworkType);
        if (cachedHostNames != null && !cachedHostNames.isEmpty()) {
            TaskExecutor.execute(new Runnable() {
                @Override
                public final void run() {
                    fetchDomains(HttpDnsManager.this, cachedHostNames);
                }
            });
            return;
        }
        List<String> hotNameList = config.getPreloadHosts();
        if (hotNameList != null) {
            HttpDnsLogger.info("preLoadDomain hotNameList :  " + hotNameList.toString());
            int size = hotNameList.size();
            if (size > 0) {
                TaskExecutor.execute(new PreLoadTask(this, size, hotNameList));
            }
        }
    }

    /**
     * Queries every non-whitelisted domain among the first size entries whatever their cache
     * state; size must not exceed the list's length.
     */
    public static void refreshPreLoadDomains(HttpDnsManager manager, int size, List<String> list) {
        List<String> whiteDomains = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            String domain = list.get(i);
            if (unnamed.HttpDnsManager.isDomainInWhitelist(domain)) {
                continue;
            }
            whiteDomains.add(domain);
        }
        HttpDnsLogger.info("refreshPreLoadDomainList : " + whiteDomains.toString());
        manager.requestDomainIps(whiteDomains);
    }

    /**
     * Requests only domains that are neither whitelisted nor fresh in the cache. Example: [a, b,
     * c] with a whitelisted, b cached and unexpired and c expired gives a request for [c]. An
     * empty result list sends no request, since requestDomainIps returns null for it.
     */
    public static void loadDomainsFromCache(HttpDnsManager manager, int size, List<String> preloadList) {
        if (preloadList == null || preloadList.isEmpty()) {
            return;
        }
        List<String> needRefresh = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            String curDomain = preloadList.get(i);
            if (unnamed.HttpDnsManager.isDomainInWhitelist(curDomain)) {
                continue;
            }
            HostInfo cachedDomain = unnamed.HttpDnsManager.getCachedDomain(curDomain);
            if (cachedDomain == null || cachedDomain.isExpired()) {
                needRefresh.add(curDomain);
            }
        }
        HttpDnsLogger.info("getPreLoadDomainListFromCache : " + needRefresh.toString());
        manager.requestDomainIps(needRefresh);
    }

    // Runs the server lookup at once, or after the given delay.
    private void scheduleLookup(long timeoutMs) {
        // The id hashes a provider id together with the current time, so each lookup carries its
        // own value.
        requestId = Md5Utils.md5(IdProvider.getId() + System.currentTimeMillis());
        TaskExecutor.execute(
                new Runnable() {
                    @Override
                    public final void run() {
                        // With no delay the fetch runs on the executor thread itself; otherwise a
                        // one-shot Timer runs it and is cancelled after its task so that its
                        // thread ends.
                        if (timeoutMs == 0) {
                            DnsRequester.getInstance().fetchServerList(dnsService, requestId);
                        } else {
                            Timer timer = new Timer();
                            timer.schedule(new TimerTask() {
                                @Override
                                public final void run() {
                                    DnsRequester.getInstance().fetchServerList(dnsService, requestId);
                                    timer.cancel();
                                }
                            }, timeoutMs);
                        }
                    }
                }
        );
    }

    /**
     * Reads the network type fresh from NetworkUtil, not from the field. Returns null when that
     * network has no cached entries, and otherwise the hosts whose entries need a refresh, which
     * may be an empty list.
     */
    private static List<String> getCachedDomainsForNetwork() {
        String curNetworkType = NetworkUtil.getNetworkType();
        Map<String, HostInfo> cachedDomains = (Map) unnamed.HttpDnsManager.getDomainCache().get(curNetworkType);
        if (cachedDomains == null || cachedDomains.size() == 0) {
            return null;
        }
        int size = cachedDomains.size();
        List<String> outDomains = new ArrayList<>(size);
        for (String key : cachedDomains.keySet()) {
            HostInfo hostInfo = cachedDomains.get(key);
            if (hostInfo != null) {
                if (hostInfo.needsRefresh()) {
                    outDomains.add(hostInfo.getHost());
                }
            }
        }
        return outDomains;
    }

    /**
     * Sends all domains in one query and parses the returned record's label into HostInfo entries.
     * Returns that parsed list, or null for empty input, no response or nothing parsed.
     */
    private List<HostInfo> requestDomainIps(List<String> unresolvedDomains) {
        if (unresolvedDomains == null || unresolvedDomains.isEmpty()) {
            return null;
        }
        RecordState hostList = DnsRequester.getInstance().queryHosts(unresolvedDomains, dnsService);
        if (hostList == null) {
            return null;
        }
        String response = hostList.getLabel();
        List<HostInfo> hostInfoList = HostInfo.parseList(response);
        Map<String, List<String>> hostMap = new HashMap<>(8);
        if (hostInfoList != null) {
            if (!hostInfoList.isEmpty()) {
                for (final HostInfo info : hostInfoList) {
                    if (info != null) {
                        if (info.isComplete()) {
                            // Complete entries go to both caches on the executor, so the list can
                            // be returned before they are stored.
                            TaskExecutor.execute(new Runnable() {
                                @Override
                                public final void run() {
                                    saveDomainToCache(info);
                                    com.qiyukf.unicorn.httpdns.cache.DnsCache.getInstance().put(info);
                                }
                            });
                        } else if (!TextUtils.isEmpty(info.getHost())) {
                            // Incomplete entries get their IP list rebuilt by the ranking: 3 joins
                            // both families with the entry's own ipType first, 1 keeps the IPv4
                            // list, 2 keeps the IPv6 list and any other value leaves the list as
                            // is. Example: ranking 3 with ipType "ipv6" puts the IPv6 addresses
                            // before the IPv4 ones.
                            int ipRanking = DnsRequester.getInstance().getIpRanking();
                            switch (ipRanking) {
                                case 3:
                                    if (TextUtils.equals(info.getIpType(), "ipv6")) {
                                        info.appendIpv6Ips();
                                        info.appendIpv4Ips();
                                    } else {
                                        info.appendIpv4Ips();
                                        info.appendIpv6Ips();
                                    }
                                    break;
                                case 1:
                                    info.setIps(info.getIpv4Ips());
                                    break;
                                case 2:
                                    info.setIps(info.getIpv6Ips());
                                    break;
                            }
                            info.markResolved();
                            // Unlike complete entries, these are stored at once on the calling
                            // thread.
                            storeDomain(info);
                        }
                        hostMap.put(info.getHost(), info.getIps());
                    }
                }
                return hostInfoList;
            }
        }
        return null;
    }

    /**
     * Skips null and blank entries. Whitelisted domains go to the local resolver. The rest are
     * looked up by their scheme-stripped key: a cached entry is returned, except that a stale one
     * with no IPs joins missPreheatHosts along with those not cached. A null list throws.
     */
    private List<HostInfo> resolveDomains(List<String> domains) {
        if (domains.isEmpty()) {
            return null;
        }
        List<HostInfo> result = new ArrayList<>();
        List<String> missPreheatHosts = new ArrayList<>();
        int size = domains.size();
        for (int i = 0; i < size; i++) {
            String curDomain = domains.get(i);
            if (curDomain == null) {
                continue;
            }
            if (TextUtils.isEmpty(curDomain.trim())) {
                continue;
            }
            // Whitelisted domains are resolved through the local resolver.
            if (unnamed.HttpDnsManager.isDomainInWhitelist(curDomain)) {
                HostInfo whiteHostInfo = new HostInfo();
                whiteHostInfo.setHost(curDomain);
                List<String> ipList = DnsResolver.resolveHosts(curDomain);
                whiteHostInfo.setIps(ipList);
                result.add(whiteHostInfo);
            } else {
                String domainKey = curDomain;
                domainKey = stripScheme(domainKey);
                HostInfo hostInfo = unnamed.HttpDnsManager.getCachedDomain(domainKey);
                if (hostInfo == null) {
                    missPreheatHosts.add(curDomain);
                } else if (hostInfo.isStale()) {
                    if (hostInfo.getIps() == null || hostInfo.getIps().isEmpty()) {
                        missPreheatHosts.add(curDomain);
                    } else {
                        result.add(hostInfo);
                    }
                } else {
                    result.add(hostInfo);
                }
            }
        }
        // The same request also refreshes entries in the current network's cache that need it, so
        // one query covers both.
        List<String> cachedDomains = getCachedDomainsForNetwork();
        List<String> combinedDomains = new ArrayList<>(missPreheatHosts);
        if (cachedDomains != null && cachedDomains.size() > 0) {
            combinedDomains.addAll(cachedDomains);
        }
        List<HostInfo> requestedInfoList = requestDomainIps(combinedDomains);
        int nCount = requestedInfoList != null ? requestedInfoList.size() : 0;
        Map<String, HostInfo> dnsResultMap = new HashMap<>();
        if (nCount > 0) {
            for (int i = 0; i < nCount; i++) {
                HostInfo info = requestedInfoList.get(i);
                if (info != null) {
                    if (!TextUtils.isEmpty(info.getHost())) {
                        dnsResultMap.put(info.getHost(), info);
                    }
                }
            }
        }
        // Misses are added after the in-order cache hits and whitelisted results; each takes the
        // service's answer matched by host, and the local resolver when there is none.
        nCount = missPreheatHosts.size();
        if (nCount > 0) {
            for (int i = 0; i < nCount; i++) {
                String domain = missPreheatHosts.get(i);
                HostInfo info = dnsResultMap.get(domain);
                if (info == null) {
                    info = new HostInfo();
                    info.setHost(domain);
                    List<String> localIps = DnsResolver.resolveHosts(domain);
                    info.setIps(localIps);
                }
                result.add(info);
            }
        }
        return result;
    }

    /**
     * Public entry to storeDomain, called from the cache-writing task in requestDomainIps.
     */
    public static void saveDomainToCache(HostInfo domain) {
        storeDomain(domain);
    }

    private static String stripScheme(String domain) {
        if (TextUtils.isEmpty(domain)) {
            return null;
        }

        if (domain.contains("http://")) {
            domain = domain.replace("http://", "");
        }

        if (domain.contains("https://")) {
            domain = domain.replace("https://", "");
        }

        return domain;
    }

    /**
     * Entries without a host are dropped; otherwise a new HostInfo built from info is put under
     * its host.
     */
    private static void storeDomain(HostInfo info) {
        if (info == null || TextUtils.isEmpty(info.getHost())) {
            return;
        }
        HostInfo cloneHostInfo = new HostInfo(info);
        unnamed.HttpDnsManager.putDomainCache(cloneHostInfo.getHost(), cloneHostInfo);
    }

    /**
     * Returns the first cached IP at once, or null when the entry is missing, has no IPs, or has
     * expired and the config does not allow expired IPs. Needs a config, so init or
     * getOrCreateConfig must have run. A background resolveIp is started whether or not the cache
     * answered, and it delivers its result to the callback.
     */
    public final String getCachedIp(String domain, ResultCallback3 callback) {
        HostInfo info = unnamed.HttpDnsManager.getCachedDomain(stripScheme(domain));
        List<String> ipList = null;
        if (info != null) {
            if (info.getIps() != null) {
                if (!info.getIps().isEmpty()) {
                    boolean isExpires = info.isExpired();
                    HttpDnsLogger.info("getIpFromCache isExpires : " + isExpires);
                    if (!isExpires || config.isExpiredIpAllowed()) {
                        ipList = info.getIps();
                    }
                }
            }
        }
        String ip = ipList != null && ipList.size() > 0 ? ipList.get(0) : null;
        TaskExecutor.execute(new Runnable() {
            @Override
            public final void run() {
                resolveIp(HttpDnsManager.this, domain, callback);
            }
        });
        return ip;
    }

    /**
     * Tries resolveDomains first, then the local resolver on the stripped host, then the local
     * resolver on the original string. The callback gets the IP only when one of the first two
     * yields one; null is returned when all three fail.
     */
    public static String resolveIp(HttpDnsManager outer, String domain, ResultCallback3 callback) {
        String host = stripScheme(domain);
        List<String> domainList = new ArrayList<>();
        List<String> ipList = new ArrayList<>();
        domainList.add(host);
        List<HostInfo> result = outer.resolveDomains(domainList);
        if (result != null && result.size() > 0) {
            HostInfo info = result.get(0);
            if (info != null) {
                ipList = info.getIps();
            }
        }
        if (ipList == null || ipList.size() == 0) {
            HttpDnsLogger.error(">>>>>>>>>> domain : " + domain + " get ip failed ! Execute LocalDns !");
            ipList = DnsResolver.resolveHosts(host);
        }

        String ip = null;
        if (ipList != null) {
            if (ipList.size() != 0) {
                ip = ipList.get(0);
                if (callback != null) {
                    callback.onResult(ip);
                }
                return ip;
            }
        }
        List<String> localIps = DnsResolver.resolveHosts(domain);
        if (localIps != null && localIps.size() > 0) {
            ip = localIps.get(0);
            return ip;
        } else {
            return ip;
        }
    }

    public static DnsService getDnsService(HttpDnsManager manager) {
        return manager.dnsService;
    }

    /**
     * Used by the task that preLoadDomains starts for host names cached under the previous
     * network.
     */
    public static List<HostInfo> fetchDomains(HttpDnsManager outer, List<String> domains) {
        return outer.requestDomainIps(domains);
    }

    public static String requestIdOf(HttpDnsManager manager) {
        return manager.requestId;
    }

    /**
     * Read by PreLoadTask to choose between a full refresh and a cache-based preload.
     */
    public static HttpDnsConfig getConfig(HttpDnsManager manager) {
        return manager.config;
    }

}
