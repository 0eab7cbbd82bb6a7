// Stand-in for unnamed.TimetagResponse of the customer-service (Qiyu) SDK, which no registry serves:
// a response that carries a time tag.
package unnamed;

public class TimetagResponse extends Message2 {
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
