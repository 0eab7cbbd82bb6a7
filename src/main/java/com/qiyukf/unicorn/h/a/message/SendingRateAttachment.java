/*
 * Read-only holder for a session id, an int switch value and a float sending rate, each bound to
 * its JSON key and returned by a getter. Nothing here changes them.
 */
package com.qiyukf.unicorn.h.a.message;

import unnamed.JsonField;

import com.qiyukf.unicorn.protocol.attach.BaseAttachment;

import unnamed.ModuleRegistration;

@ModuleRegistration(priority = 23)
public class SendingRateAttachment extends BaseAttachment {

    @JsonField("sessionid")
    private long sessionId;

    @JsonField("switch")
    private int switchState;

    @JsonField("sendingRate")
    private float sendingRate;

    public final long getSessionId() {
        return sessionId;
    }

    public final int getSwitchState() {
        return switchState;
    }

    public final float getSendingRate() {
        return sendingRate;
    }
}
