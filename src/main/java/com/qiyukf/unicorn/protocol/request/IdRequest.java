/*
 * Attachment that serializes a numeric id and a fromType string under the keys id and fromType,
 * registered with priority 11052.
 */
package com.qiyukf.unicorn.protocol.request;

import unnamed.JsonField;

import com.qiyukf.unicorn.protocol.attach.BaseAttachment;

import unnamed.ModuleRegistration;

@ModuleRegistration(priority = 11052)
public class IdRequest extends BaseAttachment {

    @JsonField("id")
    private long id;

    @JsonField("fromType")
    private String fromType;

    public final void setFromType(String str) {
        this.fromType = str;
    }

    public final void setId(long j) {
        this.id = j;
    }
}
