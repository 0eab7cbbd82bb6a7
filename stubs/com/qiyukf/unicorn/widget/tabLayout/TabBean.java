// Stand-in for com.qiyukf.unicorn.widget.tabLayout.TabBean of the customer-service (Qiyu) SDK, which no registry serves: one tab, its
// title and type.
package com.qiyukf.unicorn.widget.tabLayout;

public class TabBean {
    private final String title;
    private final int type;

    public TabBean(String title, int type) {
        this.title = title;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }
}
