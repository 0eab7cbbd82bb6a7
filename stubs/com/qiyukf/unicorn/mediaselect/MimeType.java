// Stand-in for com.qiyukf.unicorn.mediaselect.MimeType of the customer-service (Qiyu) SDK, which no registry serves: the media types the
// SDK's picker can be limited to.
package com.qiyukf.unicorn.mediaselect;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    JPEG("image/jpeg"), PNG("image/png"), GIF("image/gif"), MP4("video/mp4"), THREEGPP("video/3gpp"), AVI("video/avi");

    private final String type;

    MimeType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public static Set<MimeType> ofVideo() {
        return EnumSet.of(MP4, THREEGPP, AVI);
    }
}
