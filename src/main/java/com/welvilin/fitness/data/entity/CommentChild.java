/*
 * A reply crosses screens as a Parcelable: writeToParcel writes its fields in a fixed order, the
 * Parcel constructor reads them back in that same order, and CREATOR hands the constructor to
 * Parcel, including to CommentInfo's typed list of replies. Lombok @Data supplies the accessors
 * and @NoArgsConstructor the empty constructor beside the Parcel one.
 */
package com.welvilin.fitness.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A reply under a comment.
 */
@Data
@NoArgsConstructor
public class CommentChild implements Parcelable {
    private String no;
    // 所回复的评论
    private String opCommentNo;
    private String userNo;
    private String name;
    private String avatar;
    private String content;
    private String createdAt;
    private String ipAddress;
    private String likes;
    private boolean givenUp;
    private List<String> previewImageList;
    // 被回复人
    private String replyName;
    private String replyUserNo;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        // Write order must match the Parcel constructor.
        p.writeString(no);
        p.writeString(opCommentNo);
        p.writeString(userNo);
        p.writeString(name);
        p.writeString(avatar);
        p.writeString(content);
        p.writeString(createdAt);
        p.writeString(ipAddress);
        p.writeString(likes);
        // A boolean goes out as byte 1 or 0 and comes back true for any non-zero byte.
        p.writeByte((byte) (givenUp ? 1 : 0));
        // A null list is written so that createStringArrayList reads it back as null, not as an
        // empty list.
        p.writeStringList(previewImageList);
        p.writeString(replyName);
        p.writeString(replyUserNo);
    }

    /**
     * Any field added to writeToParcel must be read here at the same position, or every later
     * field reads shifted data.
     */
    public CommentChild(Parcel p) {
        no = p.readString();
        opCommentNo = p.readString();
        userNo = p.readString();
        name = p.readString();
        avatar = p.readString();
        content = p.readString();
        createdAt = p.readString();
        ipAddress = p.readString();
        likes = p.readString();
        givenUp = p.readByte() != 0;
        previewImageList = p.createStringArrayList();
        replyName = p.readString();
        replyUserNo = p.readString();
    }

    public static final Creator<CommentChild> CREATOR = new Creator<CommentChild>() {
        @Override
        public CommentChild createFromParcel(Parcel p) {
            return new CommentChild(p);
        }

        @Override
        public CommentChild[] newArray(int size) {
            return new CommentChild[size];
        }
    };
}
