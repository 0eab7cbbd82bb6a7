/*
 * Holds an "action_list" template attachment: a label plus a list of action items, each carrying
 * p_name, type, target and params strings under those JsonField keys. The getters only read the
 * fields, and nothing in this file writes them.
 */
package com.qiyukf.unicorn.template.attach;

import unnamed.JsonField;

import java.util.List;

import com.qiyukf.nimlib.ysf.attach.AttachObject;
import com.qiyukf.unicorn.template.base.AttachmentBase;

@unnamed.AttachType(value = "action_list")
public class ActionListAttachment extends AttachmentBase {

    @JsonField("label")
    private String label;

    @JsonField("list")
    private List<ActionListItem> list;

    public final String getLabel() {
        return label;
    }

    /**
     * Returns the held list itself, not a copy, so changes a caller makes show up in this
     * attachment.
     */
    public final List<ActionListItem> getList() {
        return list;
    }

    public static final class ActionListItem implements AttachObject {

        @JsonField("p_name")
        private String pName;

        @JsonField("type")
        private String type;

        @JsonField("target")
        private String target;

        @JsonField("params")
        private String params;

        public final String getPName() {
            return pName;
        }

        public final String getType() {
            return type;
        }

        public final String getTarget() {
            return target;
        }

        public final String getParams() {
            return params;
        }

    }

}
