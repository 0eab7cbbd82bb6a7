package com.qiyukf.unicorn.entity;

import android.text.TextUtils;

import com.qiyukf.nimlib.ysf.attach.AttachObject;

import unnamed.AttachField;

/**
 * Display settings, filled from the attach JSON keys named in each AttachField.
 */
public final class UiConfig implements AttachObject {

    @AttachField("open")
    private int open;
    @AttachField("emojiSwitch")
    private int emojiSwitch;
    @AttachField("audioSwitch")
    private int audioSwitch;
    @AttachField("staffPortraitPosition")
    private int staffPortraitPosition;
    @AttachField("dialogColor")
    private String dialogColor;
    @AttachField("placeHolder")
    private String placeHolder;

    public final int getOpen() {
        return open;
    }

    public final int getEmojiSwitch() {
        return emojiSwitch;
    }

    public final int getAudioSwitch() {
        return audioSwitch;
    }

    public final int getStaffPortraitPosition() {
        return staffPortraitPosition;
    }

    public final String getDialogColor() {
        // A null or empty color falls back to "#337EFF".
        if (TextUtils.isEmpty(dialogColor)) {
            return "#337EFF";
        } else {
            return dialogColor;
        }
    }

    /**
     * May be null, because there is no fallback here.
     */
    public final String getPlaceHolder() {
        return placeHolder;
    }
}
