package com.qiyukf.unicorn.protocol.request;

import com.qiyukf.unicorn.protocol.attachment.BaseAttachment;

import unnamed.JsonKey;
import unnamed.ModuleRegistration;

/**
 * Request keyed by a single numeric id. id is 0 and fromType is null until they are set.
 */
@ModuleRegistration(priority = 11052)
public class IdRequest extends BaseAttachment {

    @JsonKey(name = "id")
    private long id;

    @JsonKey(name = "fromType")
    private String fromType;

    public final void setFromType(String str) {
        this.fromType = str;
    }

    public final void setId(long j) {
        this.id = j;
    }
}
