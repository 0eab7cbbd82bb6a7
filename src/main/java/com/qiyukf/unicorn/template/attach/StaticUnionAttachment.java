/*
 * Holds a "static_union" template attachment: a list of union items, each with a type string and a
 * detail JSONObject. The is-methods classify an item as an image, rich text, or a url, block or
 * tel link. Link items are told apart by the "type" key inside detail. The string getters read
 * label, url, target and params out of detail on every call.
 */
package com.qiyukf.unicorn.template.attach;

import unnamed.JsonUtils;

import unnamed.JsonField;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONObject;

import com.qiyukf.nimlib.ysf.attach.AttachObject;
import com.qiyukf.unicorn.template.base.AttachmentBase;

@unnamed.AttachType(value = "static_union")
public class StaticUnionAttachment extends AttachmentBase {

    @JsonField("unions")
    private List<StaticUnionItem> unions;

    public final List<StaticUnionItem> getUnions() {
        return unions;
    }

    public static final class StaticUnionItem implements AttachObject {

        @JsonField("type")
        private String type;

        @JsonField("detail")
        private transient JSONObject detail;

        public final boolean isImage() {
            return TextUtils.equals(type, "image");
        }

        /**
         * For example, type "link" with detail {"type":"tel","label":"Call"} makes isTelLink true
         * and isUrlLink false. Because each check compares against a different constant, at most
         * one is-method is true for any item.
         */
        public final boolean isUrlLink() {
            return TextUtils.equals(type, "link") && TextUtils.equals(unnamed.JsonUtils.optString(detail, "type"), "url");
        }

        public final boolean isBlockLink() {
            return TextUtils.equals(type, "link") && TextUtils.equals(unnamed.JsonUtils.optString(detail, "type"), "block");
        }

        public final boolean isTelLink() {
            return TextUtils.equals(type, "link") && TextUtils.equals(unnamed.JsonUtils.optString(detail, "type"), "tel");
        }

        public final boolean isRichText() {
            return TextUtils.equals(type, "richText");
        }

        public final String getLabel() {
            return unnamed.JsonUtils.optString(detail, "label");
        }

        public final String getUrl() {
            return unnamed.JsonUtils.optString(detail, "url");
        }

        public final String getTarget() {
            return unnamed.JsonUtils.optString(detail, "target");
        }

        public final String getParams() {
            return unnamed.JsonUtils.optString(detail, "params");
        }

    }

}
