/*
 * Turns an instant message into a short preview label chosen by the kind of attachment it carries.
 * It also lazily supplies a single strings object that is reused on later calls.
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

public final class NimMessageDescriber implements MessageTextProvider {
    private com.qiyukf.nimlib.ysf.b.b.a nimStrings;

    @Override
    public final String formatMessage(IMMessage iMMessage) {
        // A null message yields a fixed placeholder instead of an exception.
        if (iMMessage == null) {
            return "custom message";
        }
        // Attachment types are tested in a fixed order and the first match wins. A custom
        // attachment shows its own content, or a fallback label when that content is empty. Any
        // other attachment, or none at all, gives an empty string.
        return iMMessage.getAttachment() instanceof AudioAttachment ? "[Voice]" : iMMessage.getAttachment() instanceof ImageAttachment ? "[picture]" : iMMessage.getAttachment() instanceof FileAttachment ? "[File]" : iMMessage.getAttachment() instanceof LocationAttachment ? "[Location]" : iMMessage.getAttachment() instanceof YsfAttachment ? TextUtils.isEmpty(((YsfAttachment) iMMessage.getAttachment()).getContent()) ? "Custom Message" : ((YsfAttachment) iMMessage.getAttachment()).getContent() : "";
    }

    @Override
    public final NimStrings getNimStrings() {
        // Created on the first request; later calls return that same instance.
        if (this.nimStrings == null) {
            this.nimStrings = new com.qiyukf.nimlib.ysf.b.b.a();
        }
        return this.nimStrings;
    }
}
