package com.qiyukf.unicorn.template.attach;

import java.util.List;

import com.qiyukf.nimlib.ysf.attach.AttachObject;
import com.qiyukf.unicorn.template.base.AttachmentBase;

/**
 * Bound to "refund_detail".
 */
@unnamed.AttachType(value = "refund_detail")
public class RefundDetailAttachment extends AttachmentBase {

    @unnamed.JsonKey(value = "label")
    private String label;

    /**
     * An object with its own type and name, not a plain string.
     */
    @unnamed.JsonKey(value = "state")
    private RefundState state;

    /**
     * A list of plain strings, returned as held.
     */
    @unnamed.JsonKey(value = "list")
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

    public static final class RefundState implements AttachObject {

        @unnamed.JsonKey(value = "type")
        private String type;

        @unnamed.JsonKey(value = "name")
        private String name;

        public final String getType() {
            return type;
        }

        public final String getName() {
            return name;
        }

    }

}
