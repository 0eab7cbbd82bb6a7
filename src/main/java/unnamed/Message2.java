package unnamed;

/**
 * A response of the customer-service protocol; decode reads its body after the header.
 */
public abstract class Message2 {
    private MessageHeader header;

    public MessageHeader getHeader() {
        return header;
    }

    public void setHeader(MessageHeader header) {
        this.header = header;
    }

    public short getResponseCode() {
        return header.getResponseCode();
    }

    /**
     * 200 is the protocol's success code.
     */
    public boolean isSuccess() {
        return getResponseCode() == 200;
    }

    public abstract PacketBuffer decode(PacketBuffer buffer) throws Exception;
}
