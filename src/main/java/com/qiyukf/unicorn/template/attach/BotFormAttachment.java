/*
 * Holds a "bot_form" template attachment: a label, a params string, a list of form fields and a
 * hasCommit flag. Image fields hold a JSONObject value and other fields hold a String, and both
 * the value getters and isValid rely on that split.
 */
package com.qiyukf.unicorn.template.attach;

import unnamed.JsonField;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONObject;

import com.qiyukf.nimlib.ysf.attach.AttachObject;
import com.qiyukf.unicorn.template.base.AttachmentBase;

@unnamed.AttachType(value = "bot_form")
public class BotFormAttachment extends AttachmentBase {

    @JsonField("label")
    private String label;

    @JsonField("params")
    private String params;

    @JsonField("forms")
    private List<BotFormField> forms;

    @JsonField("hasCommit")
    private boolean hasCommit;

    public final String getLabel() {
        return label;
    }

    public final String getParams() {
        return params;
    }

    public final List<BotFormField> getForms() {
        return forms;
    }

    public final boolean isHasCommit() {
        return hasCommit;
    }

    /**
     * The flag only moves one way: nothing here sets hasCommit back to false.
     */
    public final void markCommitted() {
        this.hasCommit = true;
    }

    public static final class BotFormField implements AttachObject {

        @JsonField("id")
        private String id;

        @JsonField("label")
        private String label;

        @JsonField("required")
        private int required;

        @JsonField("type")
        private String type;

        @JsonField("value")
        private Object value;

        public final String getId() {
            return id;
        }

        public final String getType() {
            return type;
        }

        public final String getLabel() {
            return label;
        }

        /**
         * Only the exact value 1 counts as required; 0, 2 or any other number do not.
         */
        public final boolean isRequired() {
            return required == 1;
        }

        public final boolean isImage() {
            return TextUtils.equals(type, "image");
        }

        public final Object getValue() {
            return value;
        }

        /**
         * Returns null for image fields and for values that are not a String, such as a JSONObject
         * or a number.
         */
        public final String getStringValue() {
            if (!isImage() && value instanceof String) {
                return (String) value;
            }
            return null;
        }

        public final JSONObject getJsonValue() {
            if (isImage() && value instanceof JSONObject) {
                return (JSONObject) value;
            }
            return null;
        }

        /**
         * A required field passes when it is a non-image field with a non-empty String or an image
         * field with a JSONObject. For example, required 1 with type "text" and value "" fails,
         * while any field with required 0 passes.
         */
        public final boolean isValid() {
            if (isRequired()) {
                return !TextUtils.isEmpty(getStringValue()) || getJsonValue() != null;
            }
            return true;
        }

        public final void setValue(Object value) {
            this.value = value;
        }

    }

}
