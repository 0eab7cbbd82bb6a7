// Stand-in for com.qiyukf.unicorn.model.attach.evaluation.EvaluationSetting of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.unicorn.model.attach.evaluation;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class EvaluationSetting {
    private int defaultSatisfied;
    private String richTextInvite;
    private String title;
    private int type;
    private int evaluationMode;
    private long timeLimit;
    private boolean resolvedEnabled;
    private boolean resolvedRequired;
    private List<Object> entryList = new ArrayList<>();

    public static EvaluationSetting createDefault() {
        return new EvaluationSetting();
    }

    public void readJson(JSONObject json) {
        if (json != null) {
            defaultSatisfied = json.optInt("defaultSatisfied", defaultSatisfied);
            richTextInvite = json.optString("richTextInvite", richTextInvite);
            title = json.optString("title", title);
            type = json.optInt("type", type);
            evaluationMode = json.optInt("mode", evaluationMode);
            timeLimit = json.optLong("timeLimit", timeLimit);
            resolvedEnabled = json.optInt("resolvedEnabled", 0) == 1;
            resolvedRequired = json.optInt("resolvedRequired", 0) == 1;
            JSONArray list = json.optJSONArray("list");
            if (list != null) {
                entryList.clear();
                for (int i = 0; i < list.length(); i++) {
                    entryList.add(list.opt(i));
                }
            }
        }
    }

    public void setDefaultSatisfied(int defaultSatisfied) {
        this.defaultSatisfied = defaultSatisfied;
    }

    public void setRichTextInvite(String richTextInvite) {
        this.richTextInvite = richTextInvite;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    /** 2: the integrator's own rating page opens. */
    public int getEvaluationMode() {
        return evaluationMode;
    }

    /** Minutes after a rating during which it may be given again; 0 for no limit. */
    public long getTimeLimit() {
        return timeLimit;
    }

    public boolean isResolvedEnabled() {
        return resolvedEnabled;
    }

    public boolean isResolvedRequired() {
        return resolvedRequired;
    }

    /** The rating options. */
    public List<Object> getEntryList() {
        return entryList;
    }
}
