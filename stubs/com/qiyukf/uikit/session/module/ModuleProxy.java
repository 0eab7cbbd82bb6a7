// Stand-in for com.qiyukf.uikit.session.module.ModuleProxy of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.uikit.session.module;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

public interface ModuleProxy {
    boolean sendMessage(IMMessage message);

    void scrollToBottom();
}
