package com.qiyukf.unicorn.template.attach;

import java.util.List;

import com.qiyukf.unicorn.template.base.AttachmentBase;

/**
 * Bound to "pair". It reuses DetailViewPair, so the nested list has the same shape as
 * DetailViewSection's list.
 */
@unnamed.AttachType(value = "pair")
public class PairAttachment extends AttachmentBase {

    @unnamed.JsonKey(value = "label")
    private String label;

    @unnamed.JsonKey(value = "list")
    private List<List<DetailViewAttachment.DetailViewSection.DetailViewPair>> list;

    public final String getLabel() {
        return label;
    }

    public final List<List<DetailViewAttachment.DetailViewSection.DetailViewPair>> getList() {
        return list;
    }

}
