// Stand-in for com.qiyukf.nimlib.sdk.msg.attachment.AudioAttachment of the customer-service (Qiyu) SDK, which no registry serves:
// the attachment of a voice message.
package com.qiyukf.nimlib.sdk.msg.attachment;

public class AudioAttachment extends FileAttachment {
}
