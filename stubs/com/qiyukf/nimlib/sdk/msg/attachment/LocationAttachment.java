// Stand-in for com.qiyukf.nimlib.sdk.msg.attachment.LocationAttachment of the customer-service (Qiyu) SDK, which no registry serves:
// the attachment of a location message.
package com.qiyukf.nimlib.sdk.msg.attachment;

public class LocationAttachment implements MsgAttachment {
}
