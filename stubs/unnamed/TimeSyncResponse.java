// Stand-in for unnamed.TimeSyncResponse of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package unnamed;

@MarkerAnnotation2(flags = 23, values = "16")
public class TimeSyncResponse extends Message2 {
    private long timetag;

    @Override
    public PacketBuffer decode(PacketBuffer buffer) {
        timetag = buffer.readLong();
        return null;
    }

    public long getTimetag() {
        return timetag;
    }
}
