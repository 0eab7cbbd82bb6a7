// Stand-in for com.qiyukf.unicorn.model.QuestionCategory of the customer-service (Qiyu) SDK, which no registry serves: a tab of common
// questions in a robot answer, with the page of questions shown.
package com.qiyukf.unicorn.model;

import java.util.ArrayList;
import java.util.List;

public class QuestionCategory {
    private String name;
    private final List<Question> questions = new ArrayList<>();
    private int page;

    public String getName() {
        return name;
    }

    public List<Question> getQuestions() {
        return questions;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public static class Question {
        private long id;
        private String text;

        public long getId() {
            return id;
        }

        public String getText() {
            return text;
        }
    }
}
