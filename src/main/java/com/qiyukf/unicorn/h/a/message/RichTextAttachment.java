/*
 * Carries a session id, a plain message and a rich message. getContent reports only the plain
 * message, and countToUnread answers true for every instance.
 */
package com.qiyukf.unicorn.h.a.message;

import unnamed.JsonField;

import com.qiyukf.unicorn.protocol.attach.BaseAttachment;

import unnamed.ModuleRegistration;

@ModuleRegistration(priority = 70)
public class RichTextAttachment extends BaseAttachment {

    @JsonField("sessionid")
    private long sessionId;

    @JsonField("message")
    private String message;

    /**
     * Exposed only through getRichMessage and never used by getContent.
     */
    @JsonField("richmessage")
    private String richMessage;

    @Override
    public String getContent() {
        return message;
    }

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
