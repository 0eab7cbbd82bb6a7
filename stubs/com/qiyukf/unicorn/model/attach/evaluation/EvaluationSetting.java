// Stand-in for com.qiyukf.unicorn.model.attach.evaluation.EvaluationSetting of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.unicorn.model.attach.evaluation;

import org.json.JSONObject;

public class EvaluationSetting {
    private int defaultSatisfied;
    private String richTextInvite;

    public static EvaluationSetting createDefault() {
        return new EvaluationSetting();
    }

    public void readJson(JSONObject json) {
        if (json != null) {
            defaultSatisfied = json.optInt("defaultSatisfied", defaultSatisfied);
            richTextInvite = json.optString("richTextInvite", richTextInvite);
        }
    }

    public void setDefaultSatisfied(int defaultSatisfied) {
        this.defaultSatisfied = defaultSatisfied;
    }

    public void setRichTextInvite(String richTextInvite) {
        this.richTextInvite = richTextInvite;
    }
}
