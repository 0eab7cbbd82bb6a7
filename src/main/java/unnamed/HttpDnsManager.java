/*
 * Static registry for HTTP DNS lookups that picks a random server from fixed IPv4/IPv6 lists,
 * optional backup lists, and a domain cache split by network type. Primary server lists are filled
 * once from HttpDnsConstants when the class loads, each with port 443. Backup lists start empty
 * and change only through setIpv4Backup, setIpv6Backup and clearBackups. Cached HostInfo records
 * are stored and looked up under the current network type from NetworkUtil, so a record made on
 * one network is not returned on another. Most mutators are synchronized on the class, but
 * getCachedDomain and getDomainCache are not.
 */
package unnamed;

import static unnamed.HttpDnsConstants.IPV4_SERVERS;
import static unnamed.HttpDnsConstants.IPV6_SERVERS;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public final class HttpDnsManager implements HttpDnsServers {
    /**
     * Outer key is the network type and inner key the domain name; inner maps are
     * ConcurrentHashMaps created on first put for that network.
     */
    private static final Map<String, Map<String, HostInfo>> domainCache = new HashMap<>(8);
    private static final List<ServerAddress> ipv4Hosts = new ArrayList<>(8);
    private static final List<ServerAddress> ipv6Hosts = new ArrayList<>(8);
    /**
     * Empty until setIpv4Backup supplies a non-empty list; pickBackupAddress then returns null.
     */
    private static final List<ServerAddress> ipv4Backup = new ArrayList<>(8);
    private static final List<ServerAddress> ipv6Backup = new ArrayList<>(8);

    static {
        initIpv4Hosts();
        initIpv6Hosts();
    }

    /**
     * nextInt needs a positive bound, so every caller checks that the list size is above zero
     * first.
     */
    private static synchronized int randomIndex(int bound) {
        return (new Random()).nextInt(bound);
    }

    /**
     * Returns null when the chosen family has no backups, unlike the primary pickers, which fall
     * back to the first constant.
     */
    public static synchronized String pickBackupAddress(boolean ipv6) {
        List<ServerAddress> backups;
        if (ipv6) {
            backups = ipv6Backup;
        } else {
            backups = ipv4Backup;
        }

        int size = backups.size();
        if (size == 0) {
            return null;
        } else {
            ServerAddress address = backups.get(randomIndex(size));
            return address == null ? null : address.toAddress(ipv6);
        }
    }

    private static void initIpv4Hosts() {
        int length = IPV4_SERVERS.length;

        for(int i = 0; i < length; ++i) {
            ipv4Hosts.add(new ServerAddress(IPV4_SERVERS[i], "443"));
        }

    }

    private static void initIpv6Hosts() {
        int length = IPV6_SERVERS.length;

        for(int i = 0; i < length; ++i) {
            ipv6Hosts.add(new ServerAddress(IPV6_SERVERS[i], "443"));
        }

    }

    private static synchronized void clearIpv4Backup() {
        ipv4Backup.clear();
    }

    private static synchronized void clearIpv6Backup() {
        ipv6Backup.clear();
    }

    /**
     * Returns a bare host with no port; if the list is empty or holds a null entry,
     * IPV6_SERVERS[0] or IPV4_SERVERS[0] is returned instead.
     */
    public static synchronized String pickServerHost(boolean ipv6) {
        if (ipv6) {
            List<ServerAddress> hosts = ipv6Hosts;
            int size = hosts.size();
            if (size == 0) {
                return IPV6_SERVERS[0];
            } else {
                ServerAddress address = hosts.get(randomIndex(size));
                return address == null ? IPV6_SERVERS[0] : address.getHost();
            }
        } else {
            List<ServerAddress> hosts = ipv4Hosts;
            int size = hosts.size();
            if (size == 0) {
                return IPV4_SERVERS[0];
            } else {
                ServerAddress address = hosts.get(randomIndex(size));
                return address == null ? IPV4_SERVERS[0] : address.getHost();
            }
        }
    }

    public static boolean isDomainInWhitelist(String domain) {
        // The whitelist comes from the other HttpDnsManager's config; a null list counts as not
        // whitelisted.
        List<String> whitelist = com.qiyukf.unicorn.httpdns.HttpDnsManager.getInstance().getOrCreateConfig().getWhitelist();
        return whitelist != null && whitelist.contains(domain);
    }

    /**
     * A null or empty list leaves the current backups untouched, so clearBackups is the only way
     * to empty them.
     */
    public static synchronized void setIpv4Backup(List<ServerAddress> addresses) {
        if (addresses != null && addresses.size() > 0) {
            List<ServerAddress> backups = ipv4Backup;
            backups.clear();
            backups.addAll(addresses);
        }

    }

    public static synchronized void clearBackups() {
        clearIpv4Backup();
        clearIpv6Backup();
    }

    public static synchronized void setIpv6Backup(List<ServerAddress> addresses) {
        if (addresses != null && addresses.size() > 0) {
            List<ServerAddress> backups = ipv6Backup;
            backups.clear();
            backups.addAll(addresses);
        }

    }

    /**
     * Looks only under the current network type; for example, a domain cached on one network type
     * yields null after switching to another until it is cached again.
     */
    public static HostInfo getCachedDomain(String domain) {
        if (TextUtils.isEmpty(domain)) {
            return null;
        } else {
            String cacheKey = com.qiyukf.unicorn.httpdns.util.NetworkUtil.getNetworkType();
            Map<String, HostInfo> records = domainCache.get(cacheKey);
            return records == null ? null : records.get(domain);
        }
    }

    /**
     * Calls refresh on every non-null record for the given network key; unknown or empty keys do
     * nothing.
     */
    public static synchronized void refreshDomain(String cacheKey) {
        Map<String, HostInfo> records = domainCache.get(cacheKey);
        if (records != null && !records.isEmpty()) {
            for (HostInfo record : records.values()) {
                if (record != null) {
                    record.refresh();
                }
            }

        }
    }

    /**
     * The record is dropped silently unless its own cache key equals the current network type,
     * which keeps each inner map limited to records of that network.
     */
    public static synchronized void putDomainCache(String domain, HostInfo record) {
        if (!TextUtils.isEmpty(domain) && record != null) {
            String cacheKey = com.qiyukf.unicorn.httpdns.util.NetworkUtil.getNetworkType();
            if (!TextUtils.equals(record.getCacheKey(), cacheKey)) {
                return;
            }

            Map<String, HostInfo> records = domainCache.get(cacheKey);
            if (records == null) {
                records = new ConcurrentHashMap<>();
                domainCache.put(cacheKey, records);
            }

            records.remove(domain);
            records.put(domain, record);
        }

    }

    /**
     * Returns null, not an empty list, when nothing is cached or the key is unknown; otherwise a
     * new list of the domain names.
     */
    public static synchronized List<String> getCachedHostNames(String cacheKey) {
        List<String> hostNames = null;
        Map<String, Map<String, HostInfo>> cache = domainCache;
        if (cache.size() > 0) {
            Map<String, HostInfo> records = cache.get(cacheKey);
            if (records != null) {
                hostNames = new ArrayList<>(records.keySet());
                HttpDnsLogger.info("updateCached  domainList : " + hostNames.toString());
            }
        }

        return hostNames;
    }

    /**
     * Formats host plus port: an IPv4 host h gives "h:443", an IPv6 host gives "[h]:443" so the
     * colons inside the address stay unambiguous.
     */
    public static synchronized String pickServerAddress(boolean ipv6) {
        if (ipv6) {
            List<ServerAddress> hosts = ipv6Hosts;
            int size = hosts.size();
            if (size == 0) {
                return "[" + IPV6_SERVERS[0] + "]:443";
            } else {
                ServerAddress address = hosts.get(randomIndex(size));
                return address == null ? "[" + IPV6_SERVERS[0] + "]:443" : address.toAddress(true);
            }
        } else {
            List<ServerAddress> hosts = ipv4Hosts;
            int size = hosts.size();
            if (size == 0) {
                return IPV4_SERVERS[0] + ":443";
            } else {
                ServerAddress address = hosts.get(randomIndex(size));
                return address == null ? IPV4_SERVERS[0] + ":443" : address.toAddress(false);
            }
        }
    }

    /**
     * Hands out the live map itself, so callers see later puts and can change it.
     */
    public static Map<String, Map<String, HostInfo>> getDomainCache() {
        return domainCache;
    }
}
