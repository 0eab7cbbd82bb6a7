/*
 * Read-only attachment holding a session id and a message string, both filled through their
 * @JsonField keys; neither has a setter.
 */
package com.qiyukf.unicorn.h.a.message;

import com.qiyukf.unicorn.protocol.attach.BaseAttachment;

import unnamed.JsonField;
import unnamed.ModuleRegistration;

@ModuleRegistration(priority = 10102)
public class SessionMessageAttachment extends BaseAttachment {

	@JsonField("sessionid")
	private long sessionId;

	@JsonField("message")
	private String message;


	public final long getSessionId() {
		return sessionId;
	}

	public final String getMessage() {
		return message;
	}
}
