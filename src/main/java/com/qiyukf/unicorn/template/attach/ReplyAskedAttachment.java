/*
 * Holds a "reply_asked" template attachment: a label and a list of items, each carrying a single
 * knowledge string that is read through a getter.
 */
package com.qiyukf.unicorn.template.attach;

import unnamed.JsonField;

import java.util.List;

import com.qiyukf.nimlib.ysf.attach.AttachObject;
import com.qiyukf.unicorn.template.base.AttachmentBase;

@unnamed.AttachType(value = "reply_asked")
public class ReplyAskedAttachment extends AttachmentBase {

    @JsonField("label")
    private String label;

    @JsonField("list")
    private List<ReplyAskedItem> list;

    public final String getLabel() {
        return label;
    }

    /**
     * Returns the list as held, so changes a caller makes reach this attachment.
     */
    public final List<ReplyAskedItem> getList() {
        return list;
    }

    public static final class ReplyAskedItem implements AttachObject {

        @JsonField("knowledge")
        private String knowledge;

        public final String getKnowledge() {
            return knowledge;
        }

    }

}
