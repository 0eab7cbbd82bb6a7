package unnamed;

import com.qiyukf.nimlib.push.packet.c.a;

public final class EmptyRequestPacket extends BasePacket {
    @Override
    public final a encode() {
        // The body is empty; only the type and category identify this request.
        return new a();
    }

    @Override
    public final byte getType() {
        return 6;
    }

    @Override
    public final byte getCategory() {
        return 14;
    }
}
