/*
 * Holds a course's category number, name and image as a Parcelable, so it can be put into an
 * Intent or Bundle. Lombok generates the accessors, equality and the empty and all-field
 * constructors. CREATOR rebuilds an instance through the Parcel constructor.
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
public class Course implements Parcelable {

    private String categoryNo;
    private String name;
    private String image;

    /**
     * Reads the fields in the same order that writeToParcel writes them. Changing the order on
     * only one side swaps the values.
     */
    public Course(Parcel in) {
        categoryNo = in.readString();
        name = in.readString();
        image = in.readString();
    }

    public static final Creator<Course> CREATOR = new Creator<Course>() {
        @Override
        public Course createFromParcel(Parcel in) {
            return new Course(in);
        }

        @Override
        public Course[] newArray(int size) {
            return new Course[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(categoryNo);
        dest.writeString(name);
        dest.writeString(image);
    }
}
