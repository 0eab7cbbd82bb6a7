/*
 * Handles a reply by dispatching its payload, but only when the message reports success; any
 * successful message must be a PayloadPacket2.
 */
package unnamed;

public final class ResponsePacketHandler extends CommandSender {
    @Override
    public final void handle(Message2 message) {
        if (message.isSuccess()) {
            PayloadDispatcher.dispatch(((PayloadPacket2) message).getPayload());
        }
    }
}
