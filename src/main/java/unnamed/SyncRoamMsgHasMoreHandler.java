/*
 * Converts each message map of a RoamMsgResponse into a RoamMsgHasMoreOption and hands the list
 * first to h.c, then to TeamEventDispatcher.dispatch; other request types are ignored.
 */
package unnamed;

import com.qiyukf.nimlib.sdk.msg.model.RoamMsgHasMoreOption;

import java.util.ArrayList;
import java.util.List;

public final class SyncRoamMsgHasMoreHandler extends CommandSender {

    @Override
    public final void handle(Message2 request) {
        if (request instanceof RoamMsgResponse) {
            List<SparseValueMap> messages = ((RoamMsgResponse) request).getMessages();
            ArrayList<RoamMsgHasMoreOption> roamMsgHasMoreOptionList = new ArrayList<>(messages.size());
            for (SparseValueMap message : messages) {
                // A failing conversion is logged and skipped, so one bad map does not drop the
                // rest; three maps with one failure yield a two-item list.
                try {
                    com.qiyukf.nimlib.sdk.msg.model.RoamMsgHasMoreOption roamMsgHasMoreOption = new RoamMsgHasMoreOption(message);
                    roamMsgHasMoreOptionList.add(roamMsgHasMoreOption);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger3.error("SyncRoamMsgHasMoreResponseHandler", "createRoamMsgHasMoreOption err, msg=" + (message == null ? "null" : message.toString()));
                }
            }

            com.qiyukf.nimlib.session.h.c(roamMsgHasMoreOptionList);
            TeamEventDispatcher.dispatch(roamMsgHasMoreOptionList);
        }
    }
}
