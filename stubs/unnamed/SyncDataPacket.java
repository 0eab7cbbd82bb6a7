// Stand-in for unnamed.SyncDataPacket of the customer-service (Qiyu) SDK, which no registry serves:
// the request that saves the session config.
package unnamed;

public class SyncDataPacket extends BasePacket {
    private final com.qiyukf.nimlib.d.b_2 syncData;

    public SyncDataPacket(com.qiyukf.nimlib.d.b_2 syncData) {
        this.syncData = syncData;
    }

    @Override
    public byte getServiceId() {
        return 3;
    }

    @Override
    public byte getCommandId() {
        return 13;
    }

    @Override
    public com.qiyukf.nimlib.push.packet.c.a packRequest() {
        return new com.qiyukf.nimlib.push.packet.c.a();
    }

    public com.qiyukf.nimlib.d.b_2 getSyncData() {
        return syncData;
    }
}
