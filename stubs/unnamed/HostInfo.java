// Stand-in for unnamed.HostInfo of the customer-service (Qiyu) SDK, which no registry serves: one
// HttpDNS answer (a host, its addresses and their time to live), as its callers use it.
package unnamed;

import com.qiyukf.unicorn.httpdns.util.NetworkUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class HostInfo {
    private String host;
    private String ipType;
    private List<String> ips;
    private List<String> ipv4Ips;
    private List<String> ipv6Ips;
    private long ttl = 60;
    private long resolvedAt;
    // The network type the answer was given on: the domain cache keeps answers per network.
    private String cacheKey = NetworkUtil.getNetworkType();

    public HostInfo() {
    }

    public HostInfo(HostInfo other) {
        host = other.host;
        ipType = other.ipType;
        ips = copy(other.ips);
        ipv4Ips = copy(other.ipv4Ips);
        ipv6Ips = copy(other.ipv6Ips);
        ttl = other.ttl;
        resolvedAt = other.resolvedAt;
        cacheKey = other.cacheKey;
    }

    private static List<String> copy(List<String> list) {
        return list == null ? null : new ArrayList<>(list);
    }

    /**
     * Reads a JSON array of {host, type, ttl, ips, ipv4, ipv6}. Returns null for an empty or
     * malformed answer.
     */
    public static List<HostInfo> parseList(String response) {
        if (response == null || response.isEmpty()) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(response);
            List<HostInfo> list = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                HostInfo info = new HostInfo();
                info.host = object.optString("host", null);
                info.ipType = object.optString("type", "ipv4");
                info.ttl = object.optLong("ttl", 60);
                info.ips = strings(object.optJSONArray("ips"));
                info.ipv4Ips = strings(object.optJSONArray("ipv4"));
                info.ipv6Ips = strings(object.optJSONArray("ipv6"));
                info.markResolved();
                list.add(info);
            }
            return list;
        } catch (Exception e) {
            return null;
        }
    }

    private static List<String> strings(JSONArray array) {
        if (array == null) {
            return null;
        }
        List<String> list = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getIpType() {
        return ipType;
    }

    public List<String> getIps() {
        return ips;
    }

    public void setIps(List<String> ips) {
        this.ips = ips;
    }

    public List<String> getIpv4Ips() {
        return ipv4Ips;
    }

    public List<String> getIpv6Ips() {
        return ipv6Ips;
    }

    public void appendIpv4Ips() {
        append(ipv4Ips);
    }

    public void appendIpv6Ips() {
        append(ipv6Ips);
    }

    private void append(List<String> list) {
        if (list == null) {
            return;
        }
        if (ips == null) {
            ips = new ArrayList<>();
        }
        ips.addAll(list);
    }

    public String getCacheKey() {
        return cacheKey;
    }

    /** The server gave the merged address list itself. */
    public boolean isComplete() {
        return ips != null && !ips.isEmpty();
    }

    public void markResolved() {
        resolvedAt = System.currentTimeMillis();
    }

    public boolean isExpired() {
        return System.currentTimeMillis() > resolvedAt + ttl * 1000;
    }

    public boolean isStale() {
        return isExpired();
    }

    public boolean needsRefresh() {
        return isExpired();
    }

    /** Marks the answer expired, so the next lookup asks the server again. */
    public void refresh() {
        resolvedAt = 0;
    }
}
