package com.qiyukf.unicorn.protocol.request;

import com.qiyukf.unicorn.protocol.attachment.BaseAttachment;

import unnamed.JsonKey;
import unnamed.ModuleRegistration;

/**
 * Session template request. fromType starts as "Android" and templateId as 0, unless the setters
 * replace them.
 */
@ModuleRegistration(priority = 33)
public class SessionTemplateRequest extends BaseAttachment {

    @JsonKey(name = "bundleid")
    private String bundleId;

    @JsonKey(name = "fromType")
    private String fromType = "Android";

    @JsonKey(name = "sessionid")
    private Long sessionId;

    @JsonKey(name = "version")
    private int version;

    @JsonKey(name = "templateId")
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

    /**
     * version stays 0 until this is called, so callers must call it to send the fixed value 142.
     */
    public final void setDefaultVersion() {
        this.version = 142;
    }
}
