// Stand-in for com.qiyukf.nimlib.sdk.msg.model.RevokeMsgNotification of the customer-service (Qiyu) SDK, which no registry serves:
// the notice of a revoked message.
package com.qiyukf.nimlib.sdk.msg.model;

import com.qiyukf.nimlib.sdk.msg.constant.RevokeType;

/**
 * Only the revoked message can be read back in this stub, while the SDK's class also has getters
 * for its other fields.
 */
public class RevokeMsgNotification {
    private final IMMessage message;
    private final String attach;
    private final String revokeAccount;
    private final String customInfo;
    private final int notificationType;
    private final RevokeType revokeType;
    private final String callbackExt;

    public RevokeMsgNotification(IMMessage message, String attach, String revokeAccount, String customInfo,
                                 int notificationType, RevokeType revokeType, String callbackExt) {
        this.message = message;
        this.attach = attach;
        this.revokeAccount = revokeAccount;
        this.customInfo = customInfo;
        this.notificationType = notificationType;
        this.revokeType = revokeType;
        this.callbackExt = callbackExt;
    }

    public IMMessage getMessage() {
        return message;
    }
}
