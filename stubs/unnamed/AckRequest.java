// Stand-in for unnamed.AckRequest of the customer-service (Qiyu) SDK, which no registry serves:
// the acknowledgement of synced items.
package unnamed;

import java.util.List;

public class AckRequest extends BasePacket {
    private byte serviceId;
    private byte commandId;
    private List<Long> ackTimes;

    public void setServiceId(byte serviceId) {
        this.serviceId = serviceId;
    }

    public void setCommandId(byte commandId) {
        this.commandId = commandId;
    }

    public void setAckTimes(List<Long> ackTimes) {
        this.ackTimes = ackTimes;
    }

    @Override
    public byte getServiceId() {
        return serviceId;
    }

    @Override
    public byte getCommandId() {
        return commandId;
    }

    // the count, then each time acknowledged
    @Override
    public com.qiyukf.nimlib.push.packet.c.a packRequest() {
        com.qiyukf.nimlib.push.packet.c.a packet = new com.qiyukf.nimlib.push.packet.c.a();
        packet.b(ackTimes.size());
        for (long time : ackTimes) {
            packet.a(time);
        }
        return packet;
    }
}
