package com.qiyukf.unicorn.template.attach;

import java.util.List;

import com.qiyukf.nimlib.ysf.attach.AttachObject;
import com.qiyukf.unicorn.template.base.AttachmentBase;

/**
 * Bound to "order_status".
 */
@unnamed.AttachType(value = "order_status")
public class OrderStatusAttachment extends AttachmentBase {

    @unnamed.JsonKey(value = "label")
    private String label;

    @unnamed.JsonKey(value = "title")
    private String title;

    @unnamed.JsonKey(value = "list")
    private List<OrderStatusItem> list;

    public final String getLabel() {
        return label;
    }

    public final String getTitle() {
        return title;
    }

    public final List<OrderStatusItem> getList() {
        return list;
    }

    /**
     * One status entry. All four fields are kept as raw strings, and nothing here interprets them.
     */
    public static final class OrderStatusItem implements AttachObject {

        @unnamed.JsonKey(value = "type")
        private String type;

        @unnamed.JsonKey(value = "target")
        private String target;

        @unnamed.JsonKey(value = "params")
        private String params;

        /**
         * The snake-case key "valid_operation" is stored in validOperation as plain text.
         */
        @unnamed.JsonKey(value = "valid_operation")
        private String validOperation;

        public final String getType() {
            return type;
        }

        public final String getTarget() {
            return target;
        }

        public final String getParams() {
            return params;
        }

        public final String getValidOperation() {
            return validOperation;
        }

    }

}
