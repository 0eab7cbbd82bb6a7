// Stand-in for unnamed.DataMessage of the customer-service (Qiyu) SDK, which no registry serves:
// a response that carries raw data.
package unnamed;

public interface DataMessage {
    byte[] getData();
}
