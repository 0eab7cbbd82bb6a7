// Stand-in for com.qiyukf.unicorn.mediaselect.internal.entity.a of the customer-service (Qiyu) SDK's media
// picker, which no registry serves: the picker's settings (obfuscated name; no full name stands for it in this
// project). p is the thumbnail loader.
package com.qiyukf.unicorn.mediaselect.internal.entity;

import com.qiyukf.unicorn.mediaselect.engine.ImageEngine;

public final class a {
    private static final a INSTANCE = new a();

    public ImageEngine p = (context, resize, placeholder, imageView, uri) -> imageView.setImageURI(uri);

    public static a getInstance() {
        return INSTANCE;
    }
}
