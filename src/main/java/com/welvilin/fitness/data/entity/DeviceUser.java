/*
 * Holds a device user's name and no, and lets Android pass it between components by writing both
 * strings to a Parcel and reading them back.
 */
package com.welvilin.fitness.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Data
public class DeviceUser implements Parcelable {

    private String name;
    private String no;

    public DeviceUser(String name, String no) {
        this.name = name;
        this.no = no;
    }

    public DeviceUser(){

    }

    /**
     * Reads in the same order writeToParcel writes, name then no; changing one order without the
     * other swaps the values.
     */
    public DeviceUser(Parcel in) {
        this.name = in.readString();
        this.no = in.readString();
    }

    public static final Creator<DeviceUser> CREATOR = new Creator<DeviceUser>() {
        @Override
        public DeviceUser createFromParcel(Parcel in) {
            return new DeviceUser(in);
        }

        @Override
        public DeviceUser[] newArray(int size) {
            return new DeviceUser[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(no);
    }
}
