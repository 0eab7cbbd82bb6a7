/*
 * Request packet carrying a list that holds one string, written into the request body by
 * PacketCodec.writeStringList. Service id 2 and command id 8 identify the request.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 携带一个字符串列表的请求包
 */
public final class StringListPacket extends BasePacket {

    /**
     * Public and mutable; packRequest serializes whatever the list holds at the time it is called.
     */
    public List<String> values;


    public StringListPacket(String value) {
        // Capacity 1 matches the single value the constructor adds.
        values = new ArrayList<>(1);
        values.add(value);
    }

    @Override
    public final com.qiyukf.nimlib.push.packet.c.a packRequest() {
        com.qiyukf.nimlib.push.packet.c.a body = new com.qiyukf.nimlib.push.packet.c.a();
        PacketCodec.writeStringList(body, values);
        return body;
    }

    @Override
    public final byte getServiceId() {
        return 2;
    }

    @Override
    public final byte getCommandId() {
        return 8;
    }

}
