package unnamed;

/**
 * A request of the customer-service protocol: service and command id route it, packRequest
 * writes its body.
 */
public abstract class BasePacket {
    public abstract byte getServiceId();

    public abstract byte getCommandId();

    public abstract com.qiyukf.nimlib.push.packet.c.a packRequest();
}
