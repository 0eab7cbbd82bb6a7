/*
 * On a successful message, it looks up the originating request and updates TeamCache with the
 * message data. It then updates team status from the request's account, token and enabled flag.
 * Every message, whether it succeeded or not, is then passed to CommandSender.send with null.
 */
package unnamed;

public final class MessageEventHandler extends CommandSender {

    @Override
    public final void handle(Message2 message2) {
        if (message2.isSuccess()) {
            TeamRequest request = (TeamRequest) com.qiyukf.nimlib.request.RequestRegistry.getInstance().findRequest(message2);
            TeamMessage teamMessage = (TeamMessage) message2;
            TeamCache.update(request.getAccount(), teamMessage.getData());
            TeamHelper.updateTeamStatus(request.getAccount(), request.getToken(), request.isEnabled());
        }
        CommandSender.send(message2, null);
    }
}
