// Stand-in for com.qiyukf.unicorn.h.a.d.an of the customer-service (Qiyu) SDK, which no registry serves:
// the audit result of a message sent (obfuscated name; no full name stands for it here).
package com.qiyukf.unicorn.h.a.d;

import com.qiyukf.unicorn.protocol.attach.BaseAttachment;

import org.json.JSONArray;

import unnamed.JsonField;

public class an extends BaseAttachment {
    @JsonField("msgIdClient")
    private String msgId;

    @JsonField("auditResult")
    private int auditResult;

    @JsonField("trashWords")
    private transient JSONArray trashWords;

    // whether the message failed the audit
    public boolean a() {
        return auditResult == 1;
    }

    // the uuid of the message audited
    public String b() {
        return msgId;
    }

    public JSONArray c() {
        return trashWords;
    }

    public int d() {
        return auditResult;
    }
}
