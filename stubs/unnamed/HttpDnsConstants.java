// Stand-in for unnamed.HttpDnsConstants of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package unnamed;

public final class HttpDnsConstants {
    // The SDK's own HttpDNS servers are not reachable from this build: the local host stands in.
    public static final String[] IPV4_SERVERS = {"localhost"};
    public static final String[] IPV6_SERVERS = {"localhost"};
}
