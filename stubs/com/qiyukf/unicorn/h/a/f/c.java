// Stand-in for com.qiyukf.unicorn.h.a.f.c of the customer-service (Qiyu) SDK, which no registry serves (obfuscated name; no full name
// stands for it in this project): the attachment of an invitation to rate a service session, with its
// settings and the state of the last rating.
package com.qiyukf.unicorn.h.a.f;

import com.qiyukf.unicorn.model.attach.evaluation.EvaluationSetting;
import com.qiyukf.unicorn.protocol.attach.BaseAttachment;

import unnamed.JsonField;

public class c extends BaseAttachment {
    @JsonField("richTextInvite")
    private String invite;
    @JsonField("sessionid")
    private long sessionId;
    @JsonField("evaluationTimes")
    private int evaluationTimes;
    @JsonField("evaluated")
    private boolean evaluated;
    @JsonField("modifiable")
    private boolean modifiable;
    @JsonField("showButton")
    private int showButton = 1;
    @JsonField("disabled")
    private boolean disabled;
    @JsonField("remark")
    private String remark;
    @JsonField("source")
    private int source;
    private EvaluationSetting setting = EvaluationSetting.createDefault();

    /** The invitation text (rich text). */
    public Object a() {
        return invite == null ? "" : invite;
    }

    /** The rating may still be changed. */
    public boolean b() {
        return modifiable;
    }

    /** The session has been rated. */
    public boolean c() {
        return evaluated;
    }

    /** The source of the last rating. */
    public int d() {
        return source;
    }

    /** 0 hides the button. */
    public int e() {
        return showButton;
    }

    /** The service session rated. */
    public long f() {
        return sessionId;
    }

    /** The remark of the last rating. */
    public String g() {
        return remark;
    }

    public EvaluationSetting i() {
        return setting;
    }

    /** How many times the session has been rated. */
    public int j() {
        return evaluationTimes;
    }

    /** Rating is closed. */
    public boolean k() {
        return disabled;
    }
}
