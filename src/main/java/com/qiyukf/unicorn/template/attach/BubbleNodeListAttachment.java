/*
 * Holds a "bubble_node_list" template attachment: label and empty-list hint strings, a
 * BubbleTitle, a list of node items and one action with label, type and target. Alongside the
 * parsed data it keeps a shown flag, which callers set once with markShown and read with isShown.
 */
package com.qiyukf.unicorn.template.attach;

import unnamed.JsonField;

import java.util.List;

import com.qiyukf.nimlib.ysf.attach.AttachObject;
import com.qiyukf.unicorn.template.base.AttachmentBase;

@unnamed.AttachType(value = "bubble_node_list")
public class BubbleNodeListAttachment extends AttachmentBase {

    @JsonField("label")
    private String label;

    @JsonField("empty_list_hint")
    private String emptyListHint;

    @JsonField("title")
    private BubbleTitle title;

    @JsonField("list")
    private List<BubbleNodeItem> list;

    @JsonField("action")
    private BubbleNodeAction action;

    /**
     * Has no JsonField tag and is transient. It starts false in each new instance, only markShown
     * sets it, and nothing here clears it.
     */
    private transient boolean shown;

    public final boolean isShown() {
        return shown;
    }

    public final void markShown() {
        shown = true;
    }

    public final String getLabel() {
        return label;
    }

    public final String getEmptyListHint() {
        return emptyListHint;
    }

    public final BubbleTitle getTitle() {
        return title;
    }

    public final List<BubbleNodeItem> getList() {
        return list;
    }

    public final BubbleNodeAction getAction() {
        return action;
    }

    public static final class BubbleNodeAction implements AttachObject {

        @JsonField("label")
        private String label;

        @JsonField("type")
        private String type;

        @JsonField("target")
        private String target;

        public final String getLabel() {
            return label;
        }

        public final String getType() {
            return type;
        }

        public final String getTarget() {
            return target;
        }

    }

    /**
     * Each item holds only three strings, p_title, p_desc and p_is_current, with plain getters.
     */
    public static final class BubbleNodeItem implements AttachObject {

        @JsonField("p_title")
        private String pTitle;

        @JsonField("p_desc")
        private String pDesc;

        /**
         * Kept as a String, not a boolean, so any check on it must compare text.
         */
        @JsonField("p_is_current")
        private String pIsCurrent;

        public final String getPTitle() {
            return pTitle;
        }

        public final String getPDesc() {
            return pDesc;
        }

        public final String getPIsCurrent() {
            return pIsCurrent;
        }

    }

}
