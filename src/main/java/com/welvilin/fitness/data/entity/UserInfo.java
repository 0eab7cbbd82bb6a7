/*
 * Holds a user's profile and login fields and lets Android pass them between components through a
 * Parcel. writeToParcel flattens the object, and the Parcel constructor, called through CREATOR,
 * rebuilds it; both walk six strings and then one byte in the same order.
 */
package com.welvilin.fitness.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper= false)
public class UserInfo extends BaseObservable implements Parcelable {
    private String avatar;
    private String nickname;
    private String userName;
    private String token;
    private String openid;
    private String city;
    private boolean exist;

    /**
     * Reads must follow writeToParcel's order exactly; a field added on one side only would shift
     * every later value.
     */
    public UserInfo(Parcel in) {
        avatar = in.readString();
        nickname = in.readString();
        userName = in.readString();
        token = in.readString();
        openid = in.readString();
        city = in.readString();
        // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel writes.
        exist = in.readByte() != 0;
    }

    /**
     * Parcelable requires this public static field named CREATOR.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(avatar);
        parcel.writeString(nickname);
        parcel.writeString(userName);
        parcel.writeString(token);
        parcel.writeString(openid);
        parcel.writeString(city);
        parcel.writeByte((byte) (exist ? 1 : 0));
    }

}
