// Stand-in for com.qiyukf.unicorn.h.a.d.l of the customer-service (Qiyu) SDK, which no registry serves (obfuscated name; no full name
// stands for it in this project): the local copy of a left message, its fields as a JSON array.
package com.qiyukf.unicorn.h.a.d;

import com.qiyukf.unicorn.protocol.attach.BaseAttachment;

import unnamed.JsonField;

public class l extends BaseAttachment {
    @JsonField("fields")
    private String fields;

    /** The fields: a JSON array of {fieldId, fieldName, fieldValue, type}. */
    public String a() {
        return fields;
    }
}
