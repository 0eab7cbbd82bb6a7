// Stand-in for unnamed.HttpDnsServers of the customer-service (Qiyu) SDK, which no registry serves:
// the type of the HttpDNS server list; its callers use no member of it (the addresses are in
// HttpDnsConstants).
package unnamed;

public interface HttpDnsServers {
}
