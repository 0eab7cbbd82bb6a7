// Stand-in for the customer-service (Qiyu) SDK's request that carries a list of ids (not served): its
// service and command are set by the sender; the body is the count, then each id.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class IdListRequest extends BasePacket {
    private byte serviceId;
    private byte commandId;
    private List<Long> ids = new ArrayList<>();

    public void setServiceId(byte serviceId) {
        this.serviceId = serviceId;
    }

    public void setCommandId(byte commandId) {
        this.commandId = commandId;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    @Override
    public byte getServiceId() {
        return serviceId;
    }

    @Override
    public byte getCommandId() {
        return commandId;
    }

    @Override
    public com.qiyukf.nimlib.push.packet.c.a packRequest() {
        com.qiyukf.nimlib.push.packet.c.a packet = new com.qiyukf.nimlib.push.packet.c.a();
        packet.b(ids.size());
        for (Long id : ids) {
            packet.a(id.longValue());
        }
        return packet;
    }
}
