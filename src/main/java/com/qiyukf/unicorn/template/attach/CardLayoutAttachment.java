/*
 * Holds a "card_layout" template attachment: a label, a top-level action and a list of rows. Each
 * row has its own action and a nested list of cell lists. Each cell carries type, value, color and
 * align strings plus an int flag that hasFlag reads as a bit mask. DetailViewAttachment and
 * PairAttachment reuse the row and cell types.
 */
package com.qiyukf.unicorn.template.attach;

import unnamed.JsonField;

import java.util.List;

import com.qiyukf.nimlib.ysf.attach.AttachObject;
import com.qiyukf.unicorn.template.base.AttachmentBase;

@unnamed.AttachType(value = "card_layout")
public class CardLayoutAttachment extends AttachmentBase {

    @JsonField("label")
    private String label;

    @JsonField("list")
    private List<CardLayoutRow> list;

    @JsonField("action")
    private CardLayoutAction action;

    public final String getLabel() {
        return label;
    }

    public final List<CardLayoutRow> getList() {
        return list;
    }

    public final CardLayoutAction getAction() {
        return action;
    }

    /**
     * Five strings, label, type, target, params and title; this type serves both as the card-level
     * action and as each row's action.
     */
    public static final class CardLayoutAction implements AttachObject {

        @JsonField("label")
        private String label;

        @JsonField("type")
        private String type;

        @JsonField("target")
        private String target;

        @JsonField("params")
        private String params;

        @JsonField("title")
        private String title;

        public final String getTarget() {
            return target;
        }

        public final String getParams() {
            return params;
        }

        public final String getType() {
            return type;
        }

        public final String getLabel() {
            return label;
        }

        public final String getTitle() {
            return title;
        }

    }

    public static final class CardLayoutCell implements AttachObject {

        @JsonField("type")
        private String type;

        @JsonField("value")
        private String value;

        /**
         * Stored as an int bit mask, and only hasFlag reads it.
         */
        @JsonField("flag")
        private int flag;

        @JsonField("color")
        private String color;

        @JsonField("align")
        private String align;

        public final String getType() {
            return type;
        }

        public final String getValue() {
            return value;
        }

        public final String getColor() {
            return color;
        }

        public final String getAlign() {
            return align;
        }

        // flag is a bit mask; true if any of the given bits is set
        public final boolean hasFlag(int flag) {
            // The parameter shadows the field, so this.flag is the stored mask. With a stored 5
            // (binary 101), hasFlag(4) gives 4 & 5 = 4, which is true; hasFlag(2) gives 0, which
            // is false; and hasFlag(0) is always false.
            return (flag & this.flag) != 0;
        }

    }

    public static final class CardLayoutRow implements AttachObject {

        @JsonField("action")
        private CardLayoutAction action;

        /**
         * An outer list over inner lists of cells; the getter copies neither level.
         */
        @JsonField("list")
        private List<List<CardLayoutCell>> list;

        public final CardLayoutAction getAction() {
            return action;
        }

        public final List<List<CardLayoutCell>> getList() {
            return list;
        }

    }

}
