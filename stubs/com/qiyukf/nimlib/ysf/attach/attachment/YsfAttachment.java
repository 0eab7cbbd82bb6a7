// Stand-in for com.qiyukf.nimlib.ysf.attach.attachment.YsfAttachment of the customer-service (Qiyu) SDK, which no registry serves:
// the attachment of a customer-service message.
package com.qiyukf.nimlib.ysf.attach.attachment;

import com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachment;

public class YsfAttachment implements MsgAttachment {
    private String content;

    // the text the customer-service message shows
    public String getContent() {
        return content;
    }
}
