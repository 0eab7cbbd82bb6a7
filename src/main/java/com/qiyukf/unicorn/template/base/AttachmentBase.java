package com.qiyukf.unicorn.template.base;

import com.qiyukf.unicorn.protocol.attach.BaseAttachment;

/**
 * Base of the template attachments, bound to their template type with unnamed.AttachType.
 */
public abstract class AttachmentBase extends BaseAttachment {
}
