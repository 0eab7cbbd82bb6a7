/*
 * Attachment for requesting a template list, registered with priority 11050. It carries session
 * and account ids, the sender type, a list of template ids and sorting, status and name filters,
 * each serialized under its JsonField key.
 */
package com.qiyukf.unicorn.protocol.request;

import unnamed.JsonField;

import com.qiyukf.unicorn.protocol.attach.BaseAttachment;

import java.util.List;

import unnamed.ModuleRegistration;

@ModuleRegistration(priority = 11050)
public class TemplateListRequest extends BaseAttachment {

    @JsonField("fromType")
    private String fromType;

    /**
     * Primitive, so it serializes as 0 when setSessionId is never called; the String fields and
     * templateIds stay null instead.
     */
    @JsonField("sessionid")
    private long sessionId;

    @JsonField("templateIds")
    private List<Long> templateIds;

    @JsonField("order")
    private String order;

    @JsonField("status")
    private String status;

    @JsonField("sortBy")
    private String sortBy;

    @JsonField("templateName")
    private String templateName;

    @JsonField("accId")
    private String accId;

    public final void setSessionId(long j) {
        this.sessionId = j;
    }

    public final void setFromType(String str) {
        this.fromType = str;
    }

    public final void setSortBy(String str) {
        this.sortBy = str;
    }

    public final void setOrder(String str) {
        this.order = str;
    }

    public final void setStatus(String str) {
        this.status = str;
    }

    public final void setTemplateName(String str) {
        this.templateName = str;
    }

    public final void setAccId(String str) {
        this.accId = str;
    }

    /**
     * The list is kept by reference, so later changes the caller makes to it show up in this
     * request.
     */
    public final void setTemplateIds(List<Long> list) {
        this.templateIds = list;
    }
}
