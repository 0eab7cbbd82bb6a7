package com.qiyukf.unicorn.protocol.request;

import com.qiyukf.unicorn.protocol.attachment.BaseAttachment;

import java.util.List;

import unnamed.JsonKey;
import unnamed.ModuleRegistration;

/**
 * Template list query. sessionId starts at 0, and every other field stays null until its setter is
 * called.
 */
@ModuleRegistration(priority = 11050)
public class TemplateListRequest extends BaseAttachment {

    @JsonKey(name = "fromType")
    private String fromType;

    @JsonKey(name = "sessionid")
    private long sessionId;

    @JsonKey(name = "templateIds")
    private List<Long> templateIds;

    @JsonKey(name = "order")
    private String order;

    @JsonKey(name = "status")
    private String status;

    @JsonKey(name = "sortBy")
    private String sortBy;

    @JsonKey(name = "templateName")
    private String templateName;

    @JsonKey(name = "accId")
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
     * The list is stored as given, not copied, so later changes the caller makes to it show up in
     * this request.
     */
    public final void setTemplateIds(List<Long> list) {
        this.templateIds = list;
    }
}
