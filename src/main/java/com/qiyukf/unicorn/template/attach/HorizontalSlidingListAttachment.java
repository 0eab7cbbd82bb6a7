/*
 * Holds a "horizontal_sliding_list" template attachment with just a label, and keeps the whole
 * JSON object passed to afterParse so callers can read it through getJson.
 */
package com.qiyukf.unicorn.template.attach;

import unnamed.JsonField;

import org.json.JSONObject;

import com.qiyukf.unicorn.template.base.AttachmentBase;

@unnamed.AttachType(value = "horizontal_sliding_list")
public class HorizontalSlidingListAttachment extends AttachmentBase {

    @JsonField("label")
    private String label;

    private transient JSONObject json;

    @Override
    public void afterParse(JSONObject json) {
        this.json = json;
    }

    /**
     * Returns null until afterParse has run.
     */
    public final JSONObject getJson() {
        return json;
    }

    public final String getLabel() {
        return label;
    }

}
