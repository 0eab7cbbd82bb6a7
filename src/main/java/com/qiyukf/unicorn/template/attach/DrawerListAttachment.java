/*
 * Holds a "drawer_list" template attachment: label, title, empty-list hint and tab id strings,
 * plus a list of DrawerTab entries under the key "tabList". Every member is a read-only getter
 * that returns the field as stored.
 */
package com.qiyukf.unicorn.template.attach;

import unnamed.JsonField;

import java.util.List;

import com.qiyukf.unicorn.model.attach.item.DrawerTab;
import com.qiyukf.unicorn.template.base.AttachmentBase;

@unnamed.AttachType(value = "drawer_list")
public class DrawerListAttachment extends AttachmentBase {

    @JsonField("label")
    private String label;

    @JsonField("empty_list_hint")
    private String emptyListHint;

    /**
     * Uses the snake-case key "tab_id", unlike the camel-case "tabList" key below.
     */
    @JsonField("tab_id")
    private String tabId;

    @JsonField("title")
    private String title;

    @JsonField("tabList")
    private List<DrawerTab> tabList;

    public final String getTitle() {
        return title;
    }

    public final String getLabel() {
        return label;
    }

    public final String getEmptyListHint() {
        return emptyListHint;
    }

    public final List<DrawerTab> getTabList() {
        return tabList;
    }

    public final String getTabId() {
        return tabId;
    }

}
