/*
 * Base of outgoing protocol requests: a subclass supplies the service and command bytes that route
 * it and packRequest, which builds the body, while attach stores the pending transaction that
 * getTransaction later returns.
 */
package unnamed;

/**
 * A request of the customer-service protocol: service and command id route it, packRequest
 * writes its body.
 */
public abstract class BasePacket {
    private com.qiyukf.nimlib.j.g transaction;

    /**
     * The pending call this request answers; null when none waits for it.
     */
    public com.qiyukf.nimlib.j.g getTransaction() {
        return transaction;
    }

    public void attach(com.qiyukf.nimlib.j.g transaction) {
        this.transaction = transaction;
    }

    public abstract byte getServiceId();

    public abstract byte getCommandId();

    public abstract com.qiyukf.nimlib.push.packet.c.a packRequest();
}
