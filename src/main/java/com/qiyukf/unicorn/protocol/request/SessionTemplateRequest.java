/*
 * Attachment asking for a session template, serialized with the bundle id, sender type, session
 * id, version and template id, and registered with priority 33.
 */
package com.qiyukf.unicorn.protocol.request;

import unnamed.JsonField;

import com.qiyukf.unicorn.protocol.attach.BaseAttachment;

import unnamed.ModuleRegistration;

@ModuleRegistration(priority = 33)
public class SessionTemplateRequest extends BaseAttachment {

    @JsonField("bundleid")
    private String bundleId;

    /**
     * fromType starts as "Android" and templateId as 0; version stays 0 until setDefaultVersion
     * sets it to 142.
     */
    @JsonField("fromType")
    private String fromType = "Android";

    /**
     * Boxed, so it stays null when setSessionId is never called, unlike the primitive fields.
     */
    @JsonField("sessionid")
    private Long sessionId;

    @JsonField("version")
    private int version;

    @JsonField("templateId")
    private long templateId = 0;

    public final void setSessionId(Long l) {
        this.sessionId = l;
    }

    public final void setBundleId(String str) {
        this.bundleId = str;
    }

    public final void setFromType(String str) {
        this.fromType = str;
    }

    public final void setTemplateId(long j) {
        this.templateId = j;

    }

    public final void setDefaultVersion() {
        this.version = 142;
    }
}
