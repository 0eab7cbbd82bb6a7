/*
 * Turns an instant message into a short preview label chosen by its attachment type, and lazily
 * supplies a NimStrings instance.
 */
package unnamed;

import android.text.TextUtils;

import com.qiyukf.nimlib.sdk.NimStrings;
import com.qiyukf.nimlib.sdk.msg.attachment.AudioAttachment;
import com.qiyukf.nimlib.sdk.msg.attachment.FileAttachment;
import com.qiyukf.nimlib.sdk.msg.attachment.ImageAttachment;
import com.qiyukf.nimlib.sdk.msg.attachment.LocationAttachment;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.nimlib.ysf.attach.attachment.YsfAttachment;

/**
 * 消息描述器
 */

public final class MessageDescriber implements MessageTextProvider {

    private com.qiyukf.nimlib.ysf.b.b.a strings;

    @Override
    public final NimStrings getNimStrings() {
        // Created on first request and reused afterwards; nothing guards against two threads
        // creating it at once.
        if (strings == null) {
            strings = new com.qiyukf.nimlib.ysf.b.b.a();
        }
        return strings;
    }

    @Override
    public final String formatMessage(IMMessage message) {
        // The checks run in this order and the first match wins; a message with no attachment or
        // an unlisted attachment type gets an empty string.
        if (message == null) {
            return "custom message";
        } else if (message.getAttachment() instanceof AudioAttachment) {
            return "[Voice]";
        } else if (message.getAttachment() instanceof ImageAttachment) {
            return "[picture]";
        } else if (message.getAttachment() instanceof FileAttachment) {
            return "[File]";
        } else if (message.getAttachment() instanceof LocationAttachment) {
            return "[Location]";
        } else if (message.getAttachment() instanceof YsfAttachment) {
            // Uses the custom attachment's own content unless that content is null or empty, in
            // which case it uses a fixed label.
            return TextUtils.isEmpty(((YsfAttachment) message.getAttachment()).getContent()) ? "Custom Message" : ((YsfAttachment) message.getAttachment()).getContent();
        } else {
            return "";
        }
    }
}
