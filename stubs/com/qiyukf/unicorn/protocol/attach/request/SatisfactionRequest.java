// Stand-in for com.qiyukf.unicorn.protocol.attach.request.SatisfactionRequest of the customer-service (Qiyu) SDK, which no registry serves:
// a visitor's vote on a robot answer (2 useful, 3 useless).
package com.qiyukf.unicorn.protocol.attach.request;

import com.qiyukf.unicorn.protocol.attach.BaseAttachment;

import unnamed.JsonField;

public class SatisfactionRequest extends BaseAttachment {
    @JsonField("msgIdClient")
    private String msgIdClient;
    @JsonField("evaluation")
    private int evaluateStatus;

    public void setMsgIdClient(String msgIdClient) {
        this.msgIdClient = msgIdClient;
    }

    public void setEvaluateStatus(int evaluateStatus) {
        this.evaluateStatus = evaluateStatus;
    }
}
