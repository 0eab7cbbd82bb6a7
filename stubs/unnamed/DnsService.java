// Stand-in for unnamed.DnsService of the customer-service (Qiyu) SDK, which no registry serves:
// the handle its DNS requester is given; its callers use no member of it.
package unnamed;

public interface DnsService {
}
