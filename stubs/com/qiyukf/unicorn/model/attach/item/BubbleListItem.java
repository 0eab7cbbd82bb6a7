// Stand-in for com.qiyukf.unicorn.model.attach.item.BubbleListItem of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.unicorn.model.attach.item;

import com.qiyukf.nimlib.ysf.attach.AttachObject;

public class BubbleListItem implements AttachObject {
    private String type;
    private String url;
    private String json;
    private String imageUrl;
    private String title;
    private String attr1;
    private String attr2;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getJson() {
        return json;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getAttr1() {
        return attr1;
    }

    public String getAttr2() {
        return attr2;
    }
}
