/*
 * Describes a group's settings and makes it Parcelable so it can be passed between Android
 * components. writeToParcel flattens the seven fields, CREATOR is the static hook Android uses to
 * rebuild instances and arrays, and the Parcel constructor reads the fields back. The read and
 * write orders must match exactly, because a Parcel carries no field names.
 */
package com.welvilin.fitness.data.entity.group;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import lombok.Data;

//队伍
@Data
public class GroupModel extends BaseObservable implements Parcelable {
    private int cumulativeType;
    private int expendValue;
    private String no;

    private int type;
    private String name;//队伍名称
    private String intro;
    private String image;


    public GroupModel() {
    }

    public boolean canEqual(Object o) {
        return o instanceof GroupModel;
    }

    public GroupModel(int cumulativeType, int expendValue, String no, int type, String name, String intro, String image) {
        this.cumulativeType = cumulativeType;
        this.expendValue = expendValue;
        this.no = no;
        this.type = type;
        this.name = name;
        this.intro = intro;
        this.image = image;
    }

    /**
     * Must read in writeToParcel's order: int, int, string, int, string, string, string; swapping
     * any two reads shifts values into the wrong fields or misreads types.
     */
    public GroupModel(Parcel in) {
        cumulativeType = in.readInt();
        expendValue = in.readInt();
        no = in.readString();
        type = in.readInt();
        name = in.readString();
        intro = in.readString();
        image = in.readString();
    }

    /**
     * Android finds this by reflection, so it must stay public, static, final and named CREATOR.
     */
    public static final Creator<GroupModel> CREATOR = new Creator<GroupModel>() {
        @Override
        public GroupModel createFromParcel(Parcel in) {
            return new GroupModel(in);
        }

        @Override
        public GroupModel[] newArray(int size) {
            return new GroupModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero says the flattened contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString gives null back, so null text fields survive the
        // round trip.
        dest.writeInt(cumulativeType);
        dest.writeInt(expendValue);
        dest.writeString(no);
        dest.writeInt(type);
        dest.writeString(name);
        dest.writeString(intro);
        dest.writeString(image);
    }
}
