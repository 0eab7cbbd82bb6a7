/*
 * Pair of a tag text and a URL, bound from the JSON keys "tag" and "url" and exposed only through
 * getters.
 */
package com.qiyukf.unicorn.entity;

import unnamed.JsonField;

import com.qiyukf.nimlib.ysf.attach.AttachObject;


public final class LinkTag implements AttachObject {

    @JsonField("tag")
    private String tag;
    @JsonField("url")
    private String url;

    public final String getTag() {
        return tag;
    }

    public final String getUrl() {
        return url;
    }
}
