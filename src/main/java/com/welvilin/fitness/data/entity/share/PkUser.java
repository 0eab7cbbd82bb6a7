/*
 * Holds a user's avatar and nickname as a Parcelable. SportData embeds two of these, one for the
 * user and one for the PK opponent. Lombok supplies the accessors and the other constructors, and
 * CREATOR rebuilds instances from a Parcel.
 */
package com.welvilin.fitness.data.entity.share;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class PkUser implements Parcelable {

    private String avatar;
    private String nickname;

    /**
     * Must read the avatar and then the nickname, to match the order used in writeToParcel.
     */
    public PkUser(Parcel in) {
        avatar = in.readString();
        nickname = in.readString();
    }

    public static final Creator<PkUser> CREATOR = new Creator<PkUser>() {
        @Override
        public PkUser createFromParcel(Parcel in) {
            return new PkUser(in);
        }

        @Override
        public PkUser[] newArray(int size) {
            return new PkUser[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(avatar);
        dest.writeString(nickname);
    }
}
