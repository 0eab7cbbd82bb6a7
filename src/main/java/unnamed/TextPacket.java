/*
 * Request packet that carries a single text string and identifies itself by service id 6 and
 * command id 25.
 */
package unnamed;

public final class TextPacket extends BasePacket {

    private String content;

    public TextPacket(String content) {
        this.content = content;
    }

    @Override
    public final byte getServiceId() {
        return 6;
    }

    @Override
    public final byte getCommandId() {
        return 25;
    }

    @Override
    public final com.qiyukf.nimlib.push.packet.c.a packRequest() {
        com.qiyukf.nimlib.push.packet.c.a packet = new com.qiyukf.nimlib.push.packet.c.a();
        // Each call builds a fresh map and packet from the current content.
        SparseValueMap sparseValueMap = new SparseValueMap();
        // The content goes under key 0 of the sparse map before the map is handed to the packet.
        sparseValueMap.putString(0, this.content);
        packet.a(sparseValueMap);
        return packet;
    }
}
