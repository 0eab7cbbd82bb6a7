// Stand-in for Matisse's Item (not served): one picked media file.
package com.zhihu.matisse.internal.entity;

import android.net.Uri;

public class Item {
    /**
     * Only the uri; Matisse's Item also carries id, mime type, size and duration.
     */
    public final Uri uri;

    public Item(Uri uri) {
        this.uri = uri;
    }
}
