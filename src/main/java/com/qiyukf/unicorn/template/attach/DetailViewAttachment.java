/*
 * Holds a "detail_view" template attachment: a thumbnail that reuses the card layout row type, and
 * a detail section with a label and nested lists of left/right cell pairs. toCells turns one pair
 * into a two-slot cell array.
 */
package com.qiyukf.unicorn.template.attach;

import unnamed.JsonField;

import java.util.List;

import com.qiyukf.nimlib.ysf.attach.AttachObject;
import com.qiyukf.unicorn.template.base.AttachmentBase;

@unnamed.AttachType(value = "detail_view")
public class DetailViewAttachment extends AttachmentBase {

    @JsonField("thumbnail")
    private CardLayoutAttachment.CardLayoutRow thumbnail;

    @JsonField("detail")
    private DetailViewSection detail;

    public final CardLayoutAttachment.CardLayoutRow getThumbnail() {
        return thumbnail;
    }

    public final DetailViewSection getDetail() {
        return detail;
    }

    public static final class DetailViewSection implements AttachObject {

        @JsonField("label")
        private String label;

        @JsonField("list")
        private List<List<DetailViewPair>> list;

        public final String getLabel() {
            return label;
        }

        public final List<List<DetailViewPair>> getList() {
            return list;
        }

        public static final class DetailViewPair implements AttachObject {

            @JsonField("left")
            private CardLayoutAttachment.CardLayoutCell left;

            @JsonField("right")
            private CardLayoutAttachment.CardLayoutCell right;

            /**
             * Builds a new array on every call, with left at index 0 and right at index 1. A null
             * side stays as a null slot rather than shortening the array.
             */
            public final CardLayoutAttachment.CardLayoutCell[] toCells() {
                return new CardLayoutAttachment.CardLayoutCell[]{left, right};
            }

        }

    }

}
