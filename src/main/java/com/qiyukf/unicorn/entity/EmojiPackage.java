/*
 * Read-only data holder for an emoji package and its emoji entries, nested as a list of EmojiItem.
 * Each field carries the JSON key it is bound to through @JsonField. Only getters are exposed, so
 * values come from whatever fills the annotated fields.
 */
package com.qiyukf.unicorn.entity;

import unnamed.JsonField;

import com.qiyukf.nimlib.ysf.attach.AttachObject;

import java.io.Serializable;
import java.util.List;


public final class EmojiPackage implements Serializable {

    @JsonField("id")
    private int id;
    @JsonField("emojiPackageName")
    private String emojiPackageName;
    @JsonField("emojiPackagePicUrl")
    private String emojiPackagePicUrl;
    @JsonField("emojiType")
    private int emojiType;
    @JsonField("status")
    private int status;
    /**
     * Stays null if nothing fills it, and getEmojiList hands back this same list reference.
     */
    @JsonField("emojiList")
    private List<EmojiItem> emojiList;

    public final int getId() {
        return id;
    }

    public final String getEmojiPackageName() {
        return emojiPackageName;
    }

    public final String getEmojiPackagePicUrl() {
        return emojiPackagePicUrl;
    }

    public final int getEmojiType() {
        return emojiType;
    }

    public final int getStatus() {
        return status;
    }

    public final List<EmojiItem> getEmojiList() {
        return emojiList;
    }

    /**
     * One emoji within the package, holding its name and image URL as bound from the keys
     * emojiName and emojiUrl.
     */
    public static final class EmojiItem implements AttachObject {
        @JsonField("emojiName")
        private String emojiName;
        @JsonField("emojiUrl")
        private String emojiUrl;

        public final String getEmojiName() {
            return emojiName;
        }

        public final String getEmojiUrl() {
            return emojiUrl;
        }
    }
}
