/*
 * Attachment type with no fields, registered at priority 10100.
 */
package com.qiyukf.unicorn.h.a.message;

import com.qiyukf.unicorn.protocol.attach.BaseAttachment;

import unnamed.ModuleRegistration;

@ModuleRegistration(priority = 10100)
public class EmptyAttachment extends BaseAttachment {
}
