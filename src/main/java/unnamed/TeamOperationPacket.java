/*
 * Request packet carrying a name and a list of member strings. Its service id is 8, and its
 * command id is 16 when add is true, otherwise 17. packRequest creates an a, calls b on it with
 * name, then passes it and members to PacketCodec.writeStringList, name first.
 */
package unnamed;

import com.qiyukf.nimlib.push.packet.c.a;

import java.util.List;

public final class TeamOperationPacket extends BasePacket {

    private String name;
    
    private List<String> members;

    public boolean add;

    public TeamOperationPacket(String name, List<String> members, boolean add) {
        this.name = name;
        this.members = members;
        this.add = add;
    }

    @Override
    public final byte getCommandId() {
        if (add)
            return 16;
        return 17;
    }
    
    @Override
    public final byte getServiceId() {
        return 8;
    }

    @Override
    public final a packRequest() {
        a buf = new a();
        buf.b(name);
        PacketCodec.writeStringList(buf, members);
        return buf;
    }

}
