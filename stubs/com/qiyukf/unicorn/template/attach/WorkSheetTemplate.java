// Stand-in for com.qiyukf.unicorn.template.attach.WorkSheetTemplate of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.unicorn.template.attach;

import org.json.JSONObject;

public class WorkSheetTemplate {
    private JSONObject json;

    public void afterParse(JSONObject json) {
        this.json = json;
    }
}
