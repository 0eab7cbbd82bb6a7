/*
 * Request packet for service 0x07, command 0x13. packRequest stores the timestamp under key 1 and
 * each non-null optional value under keys 2 to 4 of a SparseValueMap, then wraps the map in the
 * packet body type.
 */
package unnamed;

public final class SyncPacket2 extends BasePacket {

    private final long timestamp;
    private final Long mode;
    private final Integer flags;
    private final Integer level;

    public SyncPacket2(long timestamp, Long mode, Integer flags, Integer level) {
        super();
        this.timestamp = timestamp;
        this.mode = mode;
        this.flags = flags;
        this.level = level;
    }

    @Override
    public final byte getServiceId() {
        return 0x07;
    }

    @Override
    public final byte getCommandId() {
        return 0x13;
    }

    @Override
    public final com.qiyukf.nimlib.push.packet.c.a packRequest() {
        SparseValueMap svm = new SparseValueMap();
        svm.putLong(1, timestamp);
        // Null optionals are left out of the map rather than written as zero. Example: a timestamp
        // plus flags alone yields keys 1 and 3 only.
        if (mode != null) {
            svm.putLong(2, mode);
        }
        if (flags != null) {
            svm.putInt(3, flags);
        }
        if (level != null) {
            svm.putInt(4, level);
        }
        return new com.qiyukf.nimlib.push.packet.c.a().a(svm);
    }
}
