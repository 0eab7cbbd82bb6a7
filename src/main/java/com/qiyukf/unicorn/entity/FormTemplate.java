/*
 * Read-only description of a form: an id, a title, a guide prompt and a list of FormField entries,
 * each bound from the JSON key named in its @JsonField annotation. Callers read the values through
 * getters, and nothing here checks or fills them.
 */
package com.qiyukf.unicorn.entity;

import unnamed.JsonField;

import com.qiyukf.nimlib.ysf.attach.AttachObject;

import java.util.List;


public final class FormTemplate implements AttachObject {

    @JsonField("id")
    private long id;
    @JsonField("title")
    private String title;
    @JsonField("guidePrompt")
    private String guidePrompt;//导语
    @JsonField("fields")
    private List<FormField> fields;

    public final long getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final String getGuidePrompt() {
        return guidePrompt;
    }

    public final List<FormField> getFields() {
        return fields;
    }

    /**
     * One form input. isRequired and getType expose the values bound from "required" and "type",
     * and type stays a plain int code that is not interpreted here.
     */
    public static final class FormField implements AttachObject {
        @JsonField("id")
        private long id;
        @JsonField("name")
        private String name;//字段名
        @JsonField("description")
        private String description;//描述
        @JsonField("required")
        private boolean required;//是否必填
        @JsonField("type")
        private int type;

        public final long getId() {
            return id;
        }

        public final String getName() {
            return name;
        }

        public final String getDescription() {
            return description;
        }

        public final boolean isRequired() {
            return required;
        }

        public final int getType() {
            return type;
        }
    }
}
