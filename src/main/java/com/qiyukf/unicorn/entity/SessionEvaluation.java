/*
 * Carries a session's evaluation prompt and turns its embedded JSON strings into evaluation
 * settings. The content field holds a JSON string that parseEvaluate turns into an
 * EvaluationDetail. That detail's buildSatisfaction then reads its own evaluation string into an
 * EvaluationSetting, so the calls run in that order.
 */
package com.qiyukf.unicorn.entity;

import unnamed.JsonUtils;

import unnamed.JsonField;

import com.qiyukf.nimlib.ysf.attach.AttachObject;
import com.qiyukf.unicorn.model.attach.evaluation.EvaluationSetting;

import org.json.JSONObject;

import unnamed.AttachParser;

public final class SessionEvaluation implements AttachObject {

    @JsonField("sessionId")
    private long sessionId;
    @JsonField("sessionEndTime")
    private long sessionEndTime;
    @JsonField("prompt")
    private String prompt;
    @JsonField("popupEvaluate")
    private int popupEvaluate;
    @JsonField("content")
    private String content;

    /**
     * This has no @JsonField, so it is filled only by parseEvaluate.
     */
    private EvaluationDetail evaluateDetail;

    public final long getSessionId() {
        return sessionId;
    }

    public final long getSessionEndTime() {
        return sessionEndTime;
    }

    public final String getPrompt() {
        return prompt;
    }

    /**
     * When JsonUtils.parseObject yields null for content, evaluateDetail is not reassigned, so the
     * previous result comes back, or null on the first call. Each successful call builds a fresh
     * detail.
     */
    public final EvaluationDetail parseEvaluate() {
        JSONObject jsonObject = JsonUtils.parseObject(content);
        if (jsonObject != null) {
            evaluateDetail = new EvaluationDetail();
            AttachParser.parseInto(evaluateDetail, jsonObject);
        }
        return evaluateDetail;
    }

    /**
     * Only the code 1 counts as a popup; 0 or any other value returns false.
     */
    public final boolean isPopupEvaluate() {
        return 1 == popupEvaluate;
    }

    public static final class EvaluationDetail implements AttachObject {
        @JsonField("defaultSatisfied")
        private int defaultSatisfied;
        @JsonField("evaluation")
        private String evaluationJson;
        @JsonField("message")
        private String message;

        private EvaluationSetting satisfaction;

        /**
         * defaultSatisfied and message are written into the JSON before readJson and set again
         * afterward through the setters. As a result, these two values end up the same whether the
         * evaluation string parsed or createDefault was used.
         */
        public final EvaluationSetting buildSatisfaction() {
            JSONObject jsonObject = JsonUtils.parseObject(evaluationJson);
            if (jsonObject != null) {
                satisfaction = new EvaluationSetting();
                JsonUtils.putInt(jsonObject, "defaultSatisfied", defaultSatisfied);
                JsonUtils.putString(jsonObject, "richTextInvite", message);
                satisfaction.readJson(jsonObject);
            } else {
                satisfaction = EvaluationSetting.createDefault();
            }
            satisfaction.setDefaultSatisfied(defaultSatisfied);
            satisfaction.setRichTextInvite(message);
            return satisfaction;
        }
    }
}
