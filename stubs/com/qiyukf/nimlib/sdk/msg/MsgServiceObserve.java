// Stand-in for com.qiyukf.nimlib.sdk.msg.MsgServiceObserve of the customer-service (Qiyu) SDK, which no registry serves: registers
// observers of incoming notifications (through ServiceRegistry; no server sends any in this build).
package com.qiyukf.nimlib.sdk.msg;

import com.qiyukf.nimlib.sdk.Observer;
import com.qiyukf.nimlib.sdk.msg.model.CustomNotification;

public interface MsgServiceObserve {
    void observeCustomNotification(Observer<CustomNotification> observer, boolean register);
}
