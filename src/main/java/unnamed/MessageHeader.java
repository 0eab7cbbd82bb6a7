/*
 * Holds a response header. Service id, command id and response code are fixed at construction,
 * while the serial id and the attachment are filled in later through setters.
 */
package unnamed;

/**
 * Header of a protocol response: the service and command it answers and the response code.
 */
public class MessageHeader {
    private final byte serviceId;
    private final byte commandId;
    /**
     * Message2.isSuccess compares this value against 200.
     */
    private final short responseCode;
    /**
     * Stays 0 until setSerialId is called.
     */
    private short serialId;
    /**
     * Null until setAttachment is called.
     */
    private String attachment;

    public MessageHeader(byte serviceId, byte commandId, short responseCode) {
        this.serviceId = serviceId;
        this.commandId = commandId;
        this.responseCode = responseCode;
    }

    public byte getServiceId() {
        return serviceId;
    }

    public byte getCommandId() {
        return commandId;
    }

    public short getResponseCode() {
        return responseCode;
    }

    /**
     * Pairs a response with the request of the same serial id.
     */
    public short getSerialId() {
        return serialId;
    }

    public void setSerialId(short serialId) {
        this.serialId = serialId;
    }

    /**
     * The account a response names besides its body; null when none.
     */
    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }
}
