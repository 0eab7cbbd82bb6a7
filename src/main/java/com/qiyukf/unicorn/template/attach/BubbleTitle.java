package com.qiyukf.unicorn.template.attach;

import com.qiyukf.nimlib.ysf.attach.AttachObject;

/**
 * The title object used by BubbleNodeListAttachment. Only its label is read.
 */
public final class BubbleTitle implements AttachObject {

    @unnamed.JsonKey(value = "label")
    private String label;

    public final String getLabel() {
        return label;
    }

}
