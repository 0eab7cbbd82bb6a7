/*
 * Holds a "pair" template attachment: a label plus the same nested lists of left/right cell pairs
 * that a detail view section carries, here at the top level.
 */
package com.qiyukf.unicorn.template.attach;

import unnamed.JsonField;

import java.util.List;

import com.qiyukf.unicorn.template.base.AttachmentBase;

@unnamed.AttachType(value = "pair")
public class PairAttachment extends AttachmentBase {

    @JsonField("label")
    private String label;

    @JsonField("list")
    private List<List<DetailViewAttachment.DetailViewSection.DetailViewPair>> list;

    public final String getLabel() {
        return label;
    }

    public final List<List<DetailViewAttachment.DetailViewSection.DetailViewPair>> getList() {
        return list;
    }

}
