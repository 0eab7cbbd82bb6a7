/*
 * Base of a decoded protocol response. The header must be set first, because getResponseCode,
 * getCommandId and isSuccess all read through it; calling them before setHeader throws a
 * NullPointerException. Subclasses implement decode to read their body.
 */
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

    public byte getCommandId() {
        return header.getCommandId();
    }

    /**
     * Whether decode also runs for a failed response; false unless a response says otherwise.
     */
    public boolean canSeek() {
        return false;
    }

    /**
     * 200 is the protocol's success code.
     */
    public boolean isSuccess() {
        return getResponseCode() == 200;
    }

    /**
     * Reads this response's body from buffer and returns a PacketBuffer; any exception may escape.
     */
    public abstract PacketBuffer decode(PacketBuffer buffer) throws Exception;

    /**
     * A raw response handed to the other process: its header, its undecoded body and an extra.
     */
    public static final class ResponseBuilder {
        public MessageHeader header;
        public PacketBuffer buffer;
        public Object extra;
    }
}
