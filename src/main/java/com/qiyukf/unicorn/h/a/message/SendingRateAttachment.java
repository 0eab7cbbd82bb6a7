package com.qiyukf.unicorn.h.a.message;

import com.qiyukf.unicorn.protocol.attach.BaseAttachment;

import unnamed.ModuleRegistration;
import unnamed.JsonKey;

@ModuleRegistration(priority = 23)
public class SendingRateAttachment extends BaseAttachment {

    @JsonKey(name = "sessionid")
    private long sessionId;

    /**
     * "switch" is a Java keyword, so the value is stored in switchState.
     */
    @JsonKey(name = "switch")
    private int switchState;

    @JsonKey(name = "sendingRate")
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
