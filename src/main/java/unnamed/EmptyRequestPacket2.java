/*
 * Request packet with fixed service id 6 and command id 20. packRequest returns a new payload
 * object and adds nothing to it.
 */
package unnamed;

public final class EmptyRequestPacket2 extends BasePacket {

    @Override
    public final byte getServiceId() {
        return 6;
    }

    @Override
    public final byte getCommandId() {
        return 20;
    }

    @Override
    public final com.qiyukf.nimlib.push.packet.c.a packRequest() {
        return new com.qiyukf.nimlib.push.packet.c.a();
    }

}
