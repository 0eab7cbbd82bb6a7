package com.qiyukf.unicorn.entity;

import com.qiyukf.nimlib.ysf.attach.AttachObject;

import unnamed.AttachField;

/**
 * A tag and its url. Both stay null unless the parser sets them.
 */
public final class LinkTag implements AttachObject {

    @AttachField("tag")
    private String tag;
    @AttachField("url")
    private String url;

    public final String getTag() {
        return tag;
    }

    public final String getUrl() {
        return url;
    }
}
