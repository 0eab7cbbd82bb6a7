// Stand-in for com.qiyukf.unicorn.protocol.attach.message.EvaluationAttachment of the customer-service (Qiyu) SDK, which no registry serves:
// a robot answer that asks whether it helped (status 2 useful, 3 useless), with the visitor's draft
// feedback and the state of its question list.
package com.qiyukf.unicorn.protocol.attach.message;

import android.content.Context;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.model.RobotQuestion;
import com.qiyukf.unicorn.protocol.attach.BaseAttachment;

import java.util.List;

import unnamed.JsonField;

public class EvaluationAttachment extends BaseAttachment {
    @JsonField("title")
    private String title;
    @JsonField("footer")
    private String footerContent;
    @JsonField("footerRich")
    private boolean footerRich;
    @JsonField("evaluateStatus")
    private int evaluateStatus;
    @JsonField("evaluatedMsgId")
    private long evaluatedMsgId;
    @JsonField("needTags")
    private boolean needTags;
    @JsonField("hint")
    private String hint;
    @JsonField("evaluationContent")
    private String evaluationContent;
    private String[] tags;
    private List<RobotQuestion> questions;
    private int pageIndex;
    private int selectedTagIndex = -1;

    public String getTitle() {
        return title;
    }

    public List<RobotQuestion> getQuestions() {
        return questions;
    }

    public String getFooterContent() {
        return footerContent;
    }

    public boolean isFooterRich() {
        return footerRich;
    }

    public int getEvaluateStatus() {
        return evaluateStatus;
    }

    public void setEvaluateStatus(int evaluateStatus) {
        this.evaluateStatus = evaluateStatus;
    }

    /** The robot message this evaluation is about; 0 for none. */
    public long getEvaluatedMsgId() {
        return evaluatedMsgId;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /** -1 for none. */
    public int getSelectedTagIndex() {
        return selectedTagIndex;
    }

    public void setSelectedTagIndex(int selectedTagIndex) {
        this.selectedTagIndex = selectedTagIndex;
    }

    /** A useless vote asks for a reason tag. */
    public boolean isNeedTags() {
        return needTags;
    }

    public String[] getTags() {
        return tags;
    }

    public String getEvaluationContent() {
        return evaluationContent;
    }

    public void setEvaluationContent(String evaluationContent) {
        this.evaluationContent = evaluationContent;
    }

    public String getHint(Context context) {
        return hint != null ? hint : context.getString(R.string.ysf_robot_evaluation_hint);
    }
}
