// Stand-in for com.qiyukf.unicorn.protocol.attach.message.RobotAnswerAttachment of the customer-service (Qiyu) SDK, which no registry serves:
// a robot answer; with categories it shows them as tabs of common questions.
package com.qiyukf.unicorn.protocol.attach.message;

import com.qiyukf.unicorn.model.QuestionCategory;
import com.qiyukf.unicorn.protocol.attach.BaseAttachment;

import java.util.List;

import unnamed.JsonField;

public class RobotAnswerAttachment extends BaseAttachment {
    @JsonField("templateStyle")
    private int templateStyle;
    private List<QuestionCategory> categories;
    private int selectedIndex;

    /** The answer is a set of question categories. */
    public boolean isCategory() {
        return categories != null && !categories.isEmpty();
    }

    public List<QuestionCategory> getCategories() {
        return categories;
    }

    /** The tab the visitor chose last. */
    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /** 1: the question list takes the category look. */
    public int getTemplateStyle() {
        return templateStyle;
    }
}
