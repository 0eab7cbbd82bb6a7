// Stand-in for com.qiyukf.unicorn.robot.template.BlockTemplateAttachment of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.unicorn.robot.template;

import org.json.JSONObject;
import com.qiyukf.unicorn.protocol.attach.BaseAttachment;
import com.qiyukf.unicorn.robot.BotActionInfo;

public class BlockTemplateAttachment extends BaseAttachment {
    private String target;
    private String params;
    private String type;
    private boolean editable = true;
    private BotActionInfo actionInfo;

    public void fromJson(String json) {
        try {
            JSONObject object = new JSONObject(json);
            target = object.optString("target");
            params = object.optString("params");
            type = object.optString("type");
        } catch (Exception ignored) {
            // an unreadable block keeps its empty fields
        }
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public String getTarget() {
        return target;
    }

    public String getParams() {
        return params;
    }

    public String getType() {
        return type;
    }

    public void setActionInfo(BotActionInfo actionInfo) {
        this.actionInfo = actionInfo;
    }
}
