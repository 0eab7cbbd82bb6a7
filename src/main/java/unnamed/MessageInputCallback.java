/*
 * Operations an input panel calls to send, resend or locally save IMMessage objects, collapse
 * itself and check flags.
 */
package unnamed;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

public interface MessageInputCallback {
    boolean sendMessage(IMMessage message, boolean resend);

    boolean isAllowSendMessage(boolean bln);

    void saveMessageToLocal(IMMessage message, boolean needSync, boolean needNotify);

    void shouldCollapseInputPanel();

    boolean isLongClickEnabled();
}
