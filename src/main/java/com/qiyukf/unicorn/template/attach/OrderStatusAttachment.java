/*
 * Holds an "order_status" template attachment: label and title strings and a list of items, each
 * with type, target, params and valid_operation strings. Every member is a plain getter over a
 * stored field.
 */
package com.qiyukf.unicorn.template.attach;

import unnamed.JsonField;

import java.util.List;

import com.qiyukf.nimlib.ysf.attach.AttachObject;
import com.qiyukf.unicorn.template.base.AttachmentBase;

@unnamed.AttachType(value = "order_status")
public class OrderStatusAttachment extends AttachmentBase {

    @JsonField("label")
    private String label;

    @JsonField("title")
    private String title;

    @JsonField("list")
    private List<OrderStatusItem> list;

    public final String getLabel() {
        return label;
    }

    public final String getTitle() {
        return title;
    }

    /**
     * Returns the list as held, not a copy.
     */
    public final List<OrderStatusItem> getList() {
        return list;
    }

    public static final class OrderStatusItem implements AttachObject {

        @JsonField("type")
        private String type;

        @JsonField("target")
        private String target;

        @JsonField("params")
        private String params;

        /**
         * Read from the snake-case key "valid_operation" and returned as a raw string, not parsed
         * into any other type.
         */
        @JsonField("valid_operation")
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
