// Stand-in for com.qiyukf.unicorn.util.MessageUtils of the customer-service (Qiyu) SDK, which no registry serves: how a text message's
// content is to be read.
package com.qiyukf.unicorn.util;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

public final class MessageUtils {
    /** 2 for a text with link (A) tags, 0 for plain text. */
    public static int getTextType(IMMessage message) {
        String content = message.getContent();
        return content != null && content.contains("<a ") ? 2 : 0;
    }
}
