// Stand-in for com.qiyukf.unicorn.h.a.d.a of the customer-service (Qiyu) SDK, which no registry serves (obfuscated name; no full name
// stands for it in this project): a notice shown in the middle of a session; a() is its text.
package com.qiyukf.unicorn.h.a.d;

import com.qiyukf.unicorn.protocol.attach.BaseAttachment;

import unnamed.JsonField;

public class a extends BaseAttachment {
    @JsonField("message")
    private String message;

    public CharSequence a() {
        return message == null ? "" : message;
    }
}
