/*
 * Attachment carrying a question's numeric id, its text and the client message id it belongs to,
 * registered with priority 63; its display name comes from the question text.
 */
package com.qiyukf.unicorn.protocol.request;

import unnamed.JsonField;

import android.content.Context;

import com.qiyukf.unicorn.protocol.attach.BaseAttachment;

import unnamed.ContextNameProvider;
import unnamed.ModuleRegistration;

@ModuleRegistration(priority = 63)
public class QuestionRequest extends BaseAttachment implements ContextNameProvider {

    @JsonField("questionid")
    private long questionId;

    @JsonField("question")
    private String question;

    @JsonField("questionMsgidClient")
    private String questionMsgidClient;

    public final void setQuestionMsgidClient(String str) {
        this.questionMsgidClient = str;
    }

    public final void setQuestion(String str) {
        this.question = str;
    }

    public final void setQuestionId(long j) {
        this.questionId = j;
    }

    public final String getQuestion() {
        return this.question;
    }

    /**
     * The context is not used; the name is the question text, so it is null until setQuestion is
     * called.
     */
    @Override
    public final String resolveName(Context context) {
        return getQuestion();
    }
}
