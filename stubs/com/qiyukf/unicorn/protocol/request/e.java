// Stand-in for com.qiyukf.unicorn.protocol.request.e of the customer-service (Qiyu) SDK, which no registry serves (obfuscated name; no
// full name stands for it in this project): the message that shows a submitted work sheet, its label and
// its form values (a JSON array of {question, type, value}).
package com.qiyukf.unicorn.protocol.request;

import com.qiyukf.unicorn.protocol.attach.BaseAttachment;

import unnamed.JsonField;

public class e extends BaseAttachment {
    @JsonField("label")
    private String label;
    @JsonField("form")
    private String form;

    public String a() {
        return label;
    }

    public String b() {
        return form;
    }

    /** One form row: a() the answer, b() the question. */
    public static class a {
        private String value;
        private String question;

        public String a() {
            return value;
        }

        public void a(String value) {
            this.value = value;
        }

        public String b() {
            return question;
        }

        public void b(String question) {
            this.question = question;
        }
    }
}
