/*
 * Describes one piece of a message split into parts: the type and id of the whole message, a split
 * id, the part count, this part's index and its content. Its registration has enabled = false. The
 * class only exposes the values and does no joining of parts.
 */
package com.qiyukf.unicorn.h.a.message;

import unnamed.JsonField;

import com.qiyukf.unicorn.protocol.attach.BaseAttachment;

import unnamed.ModuleRegistration;

@ModuleRegistration(priority = 405, enabled = false)
public class SplitMessageAttachment extends BaseAttachment {

    @JsonField("msg_type")
    private int msgType;

    @JsonField("msg_id")
    private String msgId;

    @JsonField("split_id")
    private String splitId;

    @JsonField("split_count")
    private int splitCount;

    @JsonField("split_index")
    private int splitIndex;

    @JsonField("split_content")
    private String splitContent;

    public final int getMsgType() {
        return msgType;
    }

    public final String getMsgId() {
        return msgId;
    }

    public final String getSplitId() {
        return splitId;
    }

    public final int getSplitCount() {
        return splitCount;
    }

    public final int getSplitIndex() {
        return splitIndex;
    }

    public final String getSplitContent() {
        return splitContent;
    }
}
