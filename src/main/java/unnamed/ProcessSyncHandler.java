/*
 * Casts each message to SyncMessage and passes its four arguments to the object returned by
 * b_2.i().
 */
package unnamed;

import com.qiyukf.nimlib.push.b_2;

public final class ProcessSyncHandler extends MessageHandler {

    @Override
    public final void handle(Message2 message) {
        SyncMessage syncMessage = (SyncMessage) message;
        b_2.i().a(syncMessage.getFirstArg(), syncMessage.getSecondArg(), syncMessage.getThirdArg(), syncMessage.getFourthArg());
    }
}
