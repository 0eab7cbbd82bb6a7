package com.qiyukf.unicorn.h.a.message;

import com.qiyukf.unicorn.protocol.attach.BaseAttachment;

import unnamed.ModuleRegistration;
import unnamed.JsonKey;

@ModuleRegistration(priority = 70)
public class RichTextAttachment extends BaseAttachment {

    @JsonKey(name = "sessionid")
    private long sessionId;

    @JsonKey(name = "message")
    private String message;

    @JsonKey(name = "richmessage")
    private String richMessage;

    /**
     * The content reports the plain message, not richmessage.
     */
    @Override
    public String getContent() {
        return message;
    }

    /**
     * These messages count toward the unread total.
     */
    @Override
    public boolean countToUnread() {
        return true;
    }

    public final String getRichMessage() {
        return richMessage;
    }

    public final String getMessage() {
        return message;
    }

    public final long getSessionId() {
        return sessionId;
    }
}
