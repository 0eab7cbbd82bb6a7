// Stand-in for com.qiyukf.unicorn.model.attach.item.BubbleListAction of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.unicorn.model.attach.item;

import com.qiyukf.nimlib.ysf.attach.AttachObject;

public class BubbleListAction implements AttachObject {
    private String target;
    private String params;

    public String getTarget() {
        return target;
    }

    public String getParams() {
        return params;
    }
}
