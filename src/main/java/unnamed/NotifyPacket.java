/*
 * An immutable request packet for service 0x17, command 0x0B, that writes its fields into a sparse
 * map under tags 1 to 6. The nullable user ID, device ID, timestamp and reason are written only
 * when present, while platform and the force flag are always written. The online flag is read
 * through isOnline and is not part of the body.
 */
package unnamed;

public final class NotifyPacket extends BasePacket {

    private final Long userId;
    private final Long deviceId;
    private final Long timestamp;
    private final int platform;
    private final boolean forceUpdate;
    private final Integer reason;
    private final boolean online;

    public NotifyPacket(Long userId, Long deviceId, Long timestamp, int platform, boolean forceUpdate, Integer reason, boolean online) {
        super();
        this.userId = userId;
        this.deviceId = deviceId;
        this.timestamp = timestamp;
        this.platform = platform;
        this.forceUpdate = forceUpdate;
        this.reason = reason;
        this.online = online;
    }

    @Override
    public final com.qiyukf.nimlib.push.packet.c.a packRequest() {
        com.qiyukf.nimlib.push.packet.c.a out = new com.qiyukf.nimlib.push.packet.c.a();
        SparseValueMap body = new SparseValueMap();
        // A null field's tag is simply absent from the map rather than written with a default.
        if (userId != null) {
            body.putLong(1, userId);
        }
        if (deviceId != null) {
            body.putLong(2, deviceId);
        }
        if (timestamp != null) {
            body.putLong(3, timestamp);
        }
        body.putInt(4, platform);
        // The boolean is sent as an int: 1 for true, 0 for false.
        body.putInt(5, forceUpdate ? 1 : 0);
        if (reason != null) {
            body.putInt(6, reason);
        }
        out.a(body);
        return out;
    }

    @Override
    public final byte getServiceId() {
        return 0x17;
    }

    @Override
    public final byte getCommandId() {
        return 0x0B;
    }

    public final boolean isOnline() {
        return online;
    }
}
