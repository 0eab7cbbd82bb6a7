/*
 * Request packet carrying a content string and an enabled flag; packRequest fills a fresh buffer
 * and the fixed service and command ids label the request.
 */
package unnamed;

public final class ContentFlagPacket extends BasePacket {
    private boolean enabled;
    private String content;

    public ContentFlagPacket(boolean enabled, String content) {
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public final com.qiyukf.nimlib.push.packet.c.a packRequest() {
        com.qiyukf.nimlib.push.packet.c.a buffer = new com.qiyukf.nimlib.push.packet.c.a();
        buffer.a(this.content);
        buffer.a(this.enabled);
        return buffer;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final String getContent() {
        return this.content;
    }

    @Override
    public final byte getServiceId() {
        // Fixed id paired with the command id below; each call returns the same constants.
        return 3;
    }

    @Override
    public final byte getCommandId() {
        return 5;
    }
}
