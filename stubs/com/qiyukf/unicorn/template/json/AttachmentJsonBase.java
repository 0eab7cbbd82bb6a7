// Stand-in for com.qiyukf.unicorn.template.json.AttachmentJsonBase of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.unicorn.template.json;

import com.qiyukf.unicorn.protocol.attach.BaseAttachment;

public abstract class AttachmentJsonBase extends BaseAttachment {
    private String id;

    public String getId() {
        return id;
    }
}
