// Stand-in for unnamed.TimestampMessage of the customer-service (Qiyu) SDK, which no registry serves:
// the answer to deleting messages on this side only: the server time of the deletion.
package unnamed;

public class TimestampMessage extends TimestampDecoder {
}
