// Stand-in for com.qiyukf.unicorn.core.MessageSender of the customer-service (Qiyu) SDK, which no registry serves: sends a message of the
// open session. No session is open in this build, so nothing can be sent.
package com.qiyukf.unicorn.core;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

public final class MessageSender {
    /** Whether a message can go out now; showToast asks for a toast when not. */
    public static boolean canSend(boolean showToast) {
        return false;
    }

    public static boolean send(IMMessage message) {
        return false;
    }
}
