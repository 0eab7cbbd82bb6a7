/*
 * Holds a request body and a numeric type, and derives from the type the command and service ids
 * sent with it.
 */
package unnamed;

public class ShareRequestPacket extends BasePacket {
    private SparseValueMap requestBody;
    private int type;

    public ShareRequestPacket(int type) {
        this.type = type;
    }

    public final void setRequestBody(SparseValueMap sparseValueMap) {
        this.requestBody = sparseValueMap;
    }

    @Override
    public final com.qiyukf.nimlib.push.packet.c.a packRequest() {
        // requestBody stays null until setRequestBody is called.
        return new com.qiyukf.nimlib.push.packet.c.a().a(this.requestBody);
    }

    @Override
    public byte getCommandId() {
        // Type 103 gives command 21 and service 16; any other type, such as 0, gives 7 for both.
        return this.type == 103 ? (byte) 21 : (byte) 7;
    }

    @Override
    public byte getServiceId() {
        return this.type == 103 ? (byte) 16 : (byte) 7;
    }
}
