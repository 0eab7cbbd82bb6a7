package com.qiyukf.unicorn.protocol.request;

import com.qiyukf.unicorn.protocol.attachment.BaseAttachment;

import unnamed.JsonKey;
import unnamed.ModuleRegistration;

/**
 * Evaluation attachment. The JSON keys come from the JsonKey names, not the field names, so
 * renaming a field leaves the payload unchanged.
 */
@ModuleRegistration(priority = 66)
public final class EvaluationRequest extends BaseAttachment {

    @JsonKey(name = "evaluation_tag")
    private String evaluationTag;

    @JsonKey(name = "evaluation_content")
    private String evaluationContent;

    @JsonKey(name = "msgidClient")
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
