// Stand-in for com.qiyukf.unicorn.robot.reply.MixReplyAttachment of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.unicorn.robot.reply;

import java.util.ArrayList;
import java.util.List;
import com.qiyukf.unicorn.protocol.attach.BaseAttachment;

public class MixReplyAttachment extends BaseAttachment {
    private String label;
    private final List<Question> questions = new ArrayList<>();

    public String getLabel() {
        return label;
    }

    public List<Question> getQuestions() {
        return questions;
    }

    public static class Question {
        private String text;
        private String value;
        private String target;
        private String params;

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }

        public String getTarget() {
            return target;
        }

        public String getParams() {
            return params;
        }
    }
}
