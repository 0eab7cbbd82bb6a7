// Stand-in for com.qiyukf.nimlib.sdk.msg.MessageNotifierCustomizationCompat of the customer-service (Qiyu) SDK, which no registry serves:
// a notifier customization whose ticker may be styled text.
package com.qiyukf.nimlib.sdk.msg;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

public interface MessageNotifierCustomizationCompat extends MessageNotifierCustomization {
    CharSequence makeTickerChars(String nick, IMMessage message);
}
