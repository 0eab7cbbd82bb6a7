/*
 * UI settings bound from JSON: integer codes for the open, emoji and audio switches and for the
 * staff portrait position, plus a dialog color and a placeholder text. Only the color getter
 * applies a default.
 */
package com.qiyukf.unicorn.entity;

import unnamed.JsonField;

import android.text.TextUtils;

import com.qiyukf.nimlib.ysf.attach.AttachObject;


public final class UiConfig implements AttachObject {

    @JsonField("open")
    private int open;
    @JsonField("emojiSwitch")
    private int emojiSwitch;
    @JsonField("audioSwitch")
    private int audioSwitch;
    @JsonField("staffPortraitPosition")
    private int staffPortraitPosition;
    @JsonField("dialogColor")
    private String dialogColor;
    @JsonField("placeHolder")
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
        // A null or empty color falls back to the fixed string below, so callers always get a
        // non-empty value.
        if (TextUtils.isEmpty(dialogColor)) {
            return "#337EFF";
        } else {
            return dialogColor;
        }
    }

    public final String getPlaceHolder() {
        return placeHolder;
    }
}
