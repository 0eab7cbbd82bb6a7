// Stand-in for com.qiyukf.nimlib.sdk.msg.attachment.FileAttachment of the customer-service (Qiyu) SDK, which no registry serves:
// the attachment of a file message.
package com.qiyukf.nimlib.sdk.msg.attachment;

public class FileAttachment implements MsgAttachment {
}
