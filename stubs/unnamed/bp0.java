// Stand-in for unnamed.bp0 of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package unnamed;

// The next step handed to an SDK event handler (obfuscated name; its callers call nothing on it).
public interface bp0<T> {
}
