/*
 * Describes one calendar day for display: whether it is today, whether a plan exists, a week
 * number, a date string and a millisecond timestamp. It extends BaseObservable for data binding.
 * As a Parcelable, it writes its fields in the same order the Parcel constructor reads them.
 */
package com.welvilin.fitness.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.util.Calendar;
import java.util.Locale;

import lombok.Data;

@Data
public class Dates extends BaseObservable implements Parcelable {
    private boolean isToday;
    private boolean isExistPlan;

    private int week;
    private String date;
    private long time;

    /**
     * Maps week 0 to 7 and returns any other value unchanged, so 0 gives 7 and 3 gives 3.
     */
    public int getMWeek(){
        return this.week == 0 ? 7 : week;
    }

    /**
     * Derives the day of the month from time in milliseconds using a China-locale calendar. Any
     * exception is printed and an empty string is returned.
     */
    public String getDay(){
        try {
            Calendar calendar = Calendar.getInstance(Locale.CHINA);
            calendar.clear();
            calendar.setTimeInMillis(time);
            return String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is stored as one byte, 1 for true, and is read back as true when non-zero.
        dest.writeByte(this.isToday ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isExistPlan ? (byte) 1 : (byte) 0);
        dest.writeInt(this.week);
        dest.writeString(this.date);
        dest.writeLong(this.time);
    }

    public Dates() {
    }

    public Dates(Parcel in) {
        this.isToday = in.readByte() != 0;
        this.isExistPlan = in.readByte() != 0;
        this.week = in.readInt();
        this.date = in.readString();
        this.time = in.readLong();
    }

    public static final Parcelable.Creator<Dates> CREATOR = new Parcelable.Creator<Dates>() {
        @Override
        public Dates createFromParcel(Parcel source) {
            return new Dates(source);
        }

        @Override
        public Dates[] newArray(int size) {
            return new Dates[size];
        }
    };
}
