// Stand-in for com.qiyukf.unicorn.protocol.attach.bot.BotTemplateRequest of the customer-service (Qiyu) SDK, which no registry serves:
// asks a robot for a template (say, the next page of a card list).
package com.qiyukf.unicorn.protocol.attach.bot;

import com.qiyukf.unicorn.protocol.attach.BaseAttachment;

import unnamed.JsonField;

public class BotTemplateRequest extends BaseAttachment {
    @JsonField("target")
    private String target;
    @JsonField("params")
    private String params;
    @JsonField("templateId")
    private String templateId;

    public void setTarget(String target) {
        this.target = target;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }
}
