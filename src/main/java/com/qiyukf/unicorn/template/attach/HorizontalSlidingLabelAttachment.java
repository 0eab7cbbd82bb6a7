/*
 * Holds a "horizontal_sliding_label" template attachment: a BubbleListItem list and a
 * BubbleListAction, plus the raw JSON captured by afterParse and a one-way expanded flag.
 * buildJson hands that raw JSON back with the current id written into it.
 */
package com.qiyukf.unicorn.template.attach;

import unnamed.JsonUtils;

import unnamed.JsonField;

import java.util.List;

import org.json.JSONObject;

import com.qiyukf.unicorn.model.attach.item.BubbleListAction;
import com.qiyukf.unicorn.model.attach.item.BubbleListItem;
import com.qiyukf.unicorn.template.json.AttachmentJsonBase;

@unnamed.AttachType(value = "horizontal_sliding_label")
public class HorizontalSlidingLabelAttachment extends AttachmentJsonBase {

    @JsonField("list")
    private List<BubbleListItem> list;

    @JsonField("action")
    private BubbleListAction action;

    /**
     * Only afterParse sets this, and it stays null until then.
     */
    private transient JSONObject json;

    private boolean expanded = false;

    @Override
    public void afterParse(JSONObject json) {
        this.json = json;
    }

    /**
     * Returns the stored object itself, so putting "id" also changes the kept JSON. Before
     * afterParse has run, it returns a fresh object that holds only "id".
     */
    public final JSONObject buildJson() {
        final JSONObject object;
        if (json != null) {
            object = json;
        } else {
            object = new JSONObject();
        }
        unnamed.JsonUtils.putString(object, "id", getId());
        return object;
    }

    public final boolean isExpanded() {
        return expanded;
    }

    public final void expand() {
        this.expanded = true;
    }

    public final List<BubbleListItem> getList() {
        return list;
    }

    public final BubbleListAction getAction() {
        return action;
    }

}
