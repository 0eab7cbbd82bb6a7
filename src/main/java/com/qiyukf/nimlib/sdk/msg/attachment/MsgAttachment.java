package com.qiyukf.nimlib.sdk.msg.attachment;

/**
 * Content of a message beyond its text; each kind of attachment implements it.
 */
public interface MsgAttachment {
}
