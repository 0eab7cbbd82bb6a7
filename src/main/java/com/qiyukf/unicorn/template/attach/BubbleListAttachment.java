/*
 * Holds a "bubble_list" template attachment: label, title and empty-list hint strings, one
 * BubbleListAction and a list of BubbleListItem entries, both types from the model package. Every
 * member is a read-only getter.
 */
package com.qiyukf.unicorn.template.attach;

import unnamed.JsonField;

import java.util.List;

import com.qiyukf.unicorn.model.attach.item.BubbleListAction;
import com.qiyukf.unicorn.model.attach.item.BubbleListItem;
import com.qiyukf.unicorn.template.base.AttachmentBase;

@unnamed.AttachType(value = "bubble_list")
public class BubbleListAttachment extends AttachmentBase {

    @JsonField("label")
    private String label;

    @JsonField("title")
    private String title;

    @JsonField("empty_list_hint")
    private String emptyListHint;

    @JsonField("action")
    private BubbleListAction action;

    @JsonField("list")
    private List<BubbleListItem> list;

    public final String getLabel() {
        return label;
    }

    public final String getEmptyListHint() {
        return emptyListHint;
    }

    public final BubbleListAction getAction() {
        return action;
    }

    /**
     * Returns the held list itself, so changes a caller makes reach this attachment.
     */
    public final List<BubbleListItem> getList() {
        return list;
    }

    public final String getTitle() {
        return title;
    }

}
