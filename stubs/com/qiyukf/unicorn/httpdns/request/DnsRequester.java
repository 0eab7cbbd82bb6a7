// Stand-in for com.qiyukf.unicorn.httpdns.request.DnsRequester of the customer-service (Qiyu) SDK,
// which no registry serves. The SDK's HttpDNS servers can't be had: no server list comes and no
// host query is answered, so its callers fall back to the local resolver.
package com.qiyukf.unicorn.httpdns.request;

import java.util.List;
import java.util.Map;

import unnamed.DnsService;
import unnamed.RecordState;

public class DnsRequester {
    private static final DnsRequester INSTANCE = new DnsRequester();

    public static DnsRequester getInstance() {
        return INSTANCE;
    }

    public void fetchServerList(DnsService service, String requestId) {
    }

    /** The server's answer (its label holds the JSON list), or null: no server answers here. */
    public RecordState queryHosts(List<String> hosts, DnsService service) {
        return null;
    }

    /** 1 IPv4 only, 2 IPv6 only, 3 both. */
    public int getIpRanking() {
        return 3;
    }

    /** The server's answer for one host and the extra query values, or null: no server answers here. */
    public static RecordState queryHost(String host, Map<String, String> extParam) {
        return null;
    }
}
