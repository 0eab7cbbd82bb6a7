/*
 * When a received message reports success, it is treated as a ParsedRecord and its matching
 * request is looked up in the registry. If a request is found, its token and content go to
 * TeamHelper.applyTeamUpdate. In every case the message is then passed on to CommandSender.send.
 */
package unnamed;

public final class MessageReceiveHandler extends CommandSender {

    @Override
    public final void handle(Message2 message) {
        if (message.isSuccess()) {
            // The cast requires every successful message reaching this handler to be a
            // ParsedRecord.
            ParsedRecord userCustomInfo = (ParsedRecord) message;
            NotificationAttachment notificationAttachment = (NotificationAttachment) com.qiyukf.nimlib.request.RequestRegistry.getInstance().findRequest(message);
            if (notificationAttachment != null) {
                TeamHelper.applyTeamUpdate(userCustomInfo.getToken(), notificationAttachment.getContent());
            }
        }
        CommandSender.send(message, null);
    }
}
