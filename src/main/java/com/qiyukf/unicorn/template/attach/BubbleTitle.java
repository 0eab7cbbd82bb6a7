/*
 * Wraps a single label string under the key "label"; BubbleNodeListAttachment uses it as its
 * title.
 */
package com.qiyukf.unicorn.template.attach;

import unnamed.JsonField;

import com.qiyukf.nimlib.ysf.attach.AttachObject;

public final class BubbleTitle implements AttachObject {

    @JsonField("label")
    private String label;

    public final String getLabel() {
        return label;
    }

}
