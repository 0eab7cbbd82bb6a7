package com.qiyukf.unicorn.h.a.message;

import com.qiyukf.unicorn.protocol.attach.BaseAttachment;

import unnamed.ModuleRegistration;
import unnamed.JsonKey;

@ModuleRegistration(priority = 405, enabled = false)
public class SplitMessageAttachment extends BaseAttachment {

    /**
     * The keys here are snake_case, unlike the camelCase keys of the other attachments.
     */
    @JsonKey(name = "msg_type")
    private int msgType;

    @JsonKey(name = "msg_id")
    private String msgId;

    /**
     * The split and message ids are strings, while the count and index are ints.
     */
    @JsonKey(name = "split_id")
    private String splitId;

    @JsonKey(name = "split_count")
    private int splitCount;

    @JsonKey(name = "split_index")
    private int splitIndex;

    @JsonKey(name = "split_content")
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
