// Stand-in for com.qiyukf.nimlib.sdk.msg.MessageNotifierCustomization of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.nimlib.sdk.msg;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

public interface MessageNotifierCustomization {
    String makeTicker(String nick, IMMessage message);
}
