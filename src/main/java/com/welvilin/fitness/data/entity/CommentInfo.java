/*
 * Same Parcelable round trip as CommentChild, with the chosen flag after givenUp and the replies
 * nested: writeTypedList writes each CommentChild through its own writeToParcel, and
 * createTypedArrayList rebuilds them with CommentChild.CREATOR. writeToParcel and the Parcel
 * constructor must list the fields in the same order.
 */
package com.welvilin.fitness.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A top-level comment on a course, with its replies.
 */
@Data
@NoArgsConstructor
public class CommentInfo implements Parcelable {
    private String no;
    private String courseNo;
    private String userNo;
    private String name;
    private String avatar;
    private String content;
    private String createdAt;
    private String ipAddress;
    private String likes;
    private boolean givenUp;
    // 精选
    private boolean chosen;
    private List<String> previewImageList;
    // 回复
    private List<CommentChild> viceCourseComment;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        // Write order must match the Parcel constructor.
        p.writeString(no);
        p.writeString(courseNo);
        p.writeString(userNo);
        p.writeString(name);
        p.writeString(avatar);
        p.writeString(content);
        p.writeString(createdAt);
        p.writeString(ipAddress);
        p.writeString(likes);
        // Two flags in a row: swapping these writes or their reads would exchange givenUp and
        // chosen without any error.
        p.writeByte((byte) (givenUp ? 1 : 0));
        p.writeByte((byte) (chosen ? 1 : 0));
        p.writeStringList(previewImageList);
        // A null reply list is written as a marker and read back as null.
        p.writeTypedList(viceCourseComment);
    }

    public CommentInfo(Parcel p) {
        no = p.readString();
        courseNo = p.readString();
        userNo = p.readString();
        name = p.readString();
        avatar = p.readString();
        content = p.readString();
        createdAt = p.readString();
        ipAddress = p.readString();
        likes = p.readString();
        givenUp = p.readByte() != 0;
        chosen = p.readByte() != 0;
        previewImageList = p.createStringArrayList();
        // Relies on CommentChild reading exactly what its writeToParcel wrote; a mismatch there
        // corrupts every reply after the first.
        viceCourseComment = p.createTypedArrayList(CommentChild.CREATOR);
    }

    public static final Creator<CommentInfo> CREATOR = new Creator<CommentInfo>() {
        @Override
        public CommentInfo createFromParcel(Parcel p) {
            return new CommentInfo(p);
        }

        @Override
        public CommentInfo[] newArray(int size) {
            return new CommentInfo[size];
        }
    };
}
