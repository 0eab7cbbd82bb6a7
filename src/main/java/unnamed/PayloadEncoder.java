/*
 * Forwards a message to CommandSender.send and attaches the DataMessage bytes only when the
 * message reports success; otherwise data stays null.
 */
package unnamed;

public final class PayloadEncoder extends CommandSender {

    @Override
    public final void handle(Message2 message) {
        byte[] data = null;
        if (message.isSuccess()) {
            DataMessage packetData = (DataMessage) message;
            data = packetData.getData();
        }
        CommandSender.send(message, data);
    }
}
