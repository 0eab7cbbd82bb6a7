/*
 * Attachment holding only a session id string, serialized under sessionid and registered with
 * priority 500.
 */
package com.qiyukf.unicorn.protocol.request;

import unnamed.JsonField;

import com.qiyukf.unicorn.protocol.attach.BaseAttachment;

import unnamed.ModuleRegistration;

@ModuleRegistration(priority = 500)
public class SessionIdRequest extends BaseAttachment {

    @JsonField("sessionid")
    private String sessionId;

    public final void setSessionId(String str) {
        this.sessionId = str;
    }
}
