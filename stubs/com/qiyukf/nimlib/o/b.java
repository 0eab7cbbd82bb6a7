// Stand-in for com.qiyukf.nimlib.o.b of the customer-service (Qiyu) SDK, which no registry serves:
// a super team.
package com.qiyukf.nimlib.o;

import com.qiyukf.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

public class b {
    public TeamMessageNotifyTypeEnum getMessageNotifyType() {
        return TeamMessageNotifyTypeEnum.All;
    }
}
