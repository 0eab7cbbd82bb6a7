/*
 * Holds a "refund_detail" template attachment: a label, a state with type and name strings, and a
 * plain list of strings, all exposed through getters with no logic.
 */
package com.qiyukf.unicorn.template.attach;

import unnamed.JsonField;

import java.util.List;

import com.qiyukf.nimlib.ysf.attach.AttachObject;
import com.qiyukf.unicorn.template.base.AttachmentBase;

@unnamed.AttachType(value = "refund_detail")
public class RefundDetailAttachment extends AttachmentBase {

    @JsonField("label")
    private String label;

    @JsonField("state")
    private RefundState state;

    @JsonField("list")
    private List<String> list;

    public final String getLabel() {
        return label;
    }

    public final RefundState getState() {
        return state;
    }

    public final List<String> getList() {
        return list;
    }

    /**
     * Both values are stored as strings under "type" and "name"; nothing here checks or converts
     * them.
     */
    public static final class RefundState implements AttachObject {

        @JsonField("type")
        private String type;

        @JsonField("name")
        private String name;

        public final String getType() {
            return type;
        }

        public final String getName() {
            return name;
        }

    }

}
