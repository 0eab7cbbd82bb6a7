// Stand-in for com.qiyukf.unicorn.robot.BotActionInfo of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.unicorn.robot;

public class BotActionInfo {
    private String target;
    private String params;
    private String label;
    private String value;
    private String type;

    public void setTarget(String target) {
        this.target = target;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setType(String type) {
        this.type = type;
    }
}
