/*
 * A named group of questions bound from the JSON keys "groupName" and "questions", plus an index
 * that is not JSON-bound. Unlike the read-only entities, both the group and its Question entries
 * expose setters, so they can also be assembled in code.
 */
package com.qiyukf.unicorn.entity;

import unnamed.JsonField;

import com.qiyukf.nimlib.ysf.attach.AttachObject;

import java.util.List;


public final class QuestionGroup implements AttachObject {

    @JsonField("groupName")
    private String groupName;
    @JsonField("questions")
    private List<Question> questions;
    private int index = 0;

    public final int getIndex() {
        return index;
    }

    public final String getGroupName() {
        return groupName;
    }

    public final List<Question> getQuestions() {
        return questions;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public final void setQuestions(List<Question> questions) {
        this.questions = questions;
    }

    /**
     * One question, bound from the keys "id" and "question".
     */
    public static final class Question implements AttachObject {
        @JsonField("id")
        private long id;
        @JsonField("question")
        private String question;

        public final long getId() {
            return id;
        }

        public final String getQuestion() {
            return question;
        }

        public final void setId(long id) {
            this.id = id;
        }

        public final void setQuestion(String question) {
            this.question = question;
        }
    }
}
