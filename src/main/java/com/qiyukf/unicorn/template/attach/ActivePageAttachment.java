/*
 * Holds an "active_page" template attachment made of an image string, a content string and one
 * action with a label and a url; every field is read through a getter.
 */
package com.qiyukf.unicorn.template.attach;

import unnamed.JsonField;

import com.qiyukf.nimlib.ysf.attach.AttachObject;
import com.qiyukf.unicorn.template.base.AttachmentBase;

@unnamed.AttachType(value = "active_page")
public class ActivePageAttachment extends AttachmentBase {

    @JsonField("img")
    private String img;

    @JsonField("content")
    private String content;

    @JsonField("action")
    private ActivePageAction action;

    public final String getImg() {
        return img;
    }

    /**
     * Returns the value tagged "content" in place of the inherited getContent result.
     */
    @Override
    public String getContent() {
        return content;
    }

    public final ActivePageAction getAction() {
        return action;
    }

    public static final class ActivePageAction implements AttachObject {

        @JsonField("label")
        private String label;

        @JsonField("url")
        private String url;

        public final String getLabel() {
            return label;
        }

        public final String getUrl() {
            return url;
        }

    }

}
