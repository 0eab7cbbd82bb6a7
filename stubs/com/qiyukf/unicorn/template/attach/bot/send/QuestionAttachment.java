// Stand-in for com.qiyukf.unicorn.template.attach.bot.send.QuestionAttachment of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.unicorn.template.attach.bot.send;

import com.qiyukf.unicorn.protocol.attach.BaseAttachment;
import com.qiyukf.unicorn.robot.BotActionInfo;

public class QuestionAttachment extends BaseAttachment {
    private String text;
    private String value;
    private String type;
    private BotActionInfo actionInfo;

    public void setText(String text) {
        this.text = text;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public void setActionInfo(BotActionInfo actionInfo) {
        this.actionInfo = actionInfo;
    }
}
