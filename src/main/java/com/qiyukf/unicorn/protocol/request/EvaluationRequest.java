/*
 * Carries an evaluation tag, free-text content and a client message id as an attachment; the
 * JsonField keys name each field when serialized, and the class registers with priority 66.
 */
package com.qiyukf.unicorn.protocol.request;

import unnamed.JsonField;

import com.qiyukf.unicorn.protocol.attach.BaseAttachment;

import unnamed.ModuleRegistration;

@ModuleRegistration(priority = 66)
public final class EvaluationRequest extends BaseAttachment {

    @JsonField("evaluation_tag")
    private String evaluationTag;

    @JsonField("evaluation_content")
    private String evaluationContent;

    @JsonField("msgidClient")
    private String msgIdClient;

    public final void setEvaluationTag(String str) {
        this.evaluationTag = str;
    }

    public final void setMsgIdClient(String str) {
        this.msgIdClient = str;
    }

    public final void setEvaluationContent(String str) {
        this.evaluationContent = str;
    }
}
