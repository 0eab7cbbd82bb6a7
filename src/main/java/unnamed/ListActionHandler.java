/*
 * Applies a successful ListActionResponse to ListActionStore: actions 1 and 3 update it with the
 * message's items, action 2 removes them, and failed messages or other action codes change
 * nothing.
 */
package unnamed;

import java.util.List;

public final class ListActionHandler extends MessageHandler {
    @Override
    public final void handle(Message2 message) {
        if (!message.isSuccess()) {
            return;
        }
        ListActionResponse listMessage = (ListActionResponse) message;
        byte action = listMessage.getAction();
        if (action == 1) {
            ListActionStore.update(listMessage.getItems());
        } else if (action == 2) {
            ListActionStore.remove(listMessage.getItems());
        } else if (action == 3) {
            ListActionStore.update((List) listMessage.getItems());
        }
    }
}
