/*
 * Carries course search parameters as string fields plus a page number and page size, with Lombok
 * generating the accessors and both constructors. Instances can be passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in
 * one fixed order, and CREATOR rebuilds instances through that constructor. reset clears the
 * search fields so the same object can be reused for a new query.
 */
package com.welvilin.fitness.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class CoursesRequest implements Parcelable {
    /**
     * These strings are written with writeString and read with readString, so a null value comes
     * back as null after the round trip.
     */
    private String categoryNo, characteristics, difficulty, drives, duration, keyword, objective;
    /**
     * The two ints sit between the two string groups in the parcel order, so their position there
     * is fixed.
     */
    private int pageNum, pageSize;
    private String parts, sort, type, sportStatus, stretchPurposes, boutiqueClassifyNo, premiumClassifyNo;


    @Override
    public int describeContents() {
        // No file descriptors are held, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor exactly, and any new field has to be
        // added at the same position in both.
        dest.writeString(this.categoryNo);
        dest.writeString(this.characteristics);
        dest.writeString(this.difficulty);
        dest.writeString(this.drives);
        dest.writeString(this.duration);
        dest.writeString(this.keyword);
        dest.writeString(this.objective);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeString(this.parts);
        dest.writeString(this.sort);
        dest.writeString(this.type);
        dest.writeString(this.sportStatus);
        dest.writeString(this.stretchPurposes);
        dest.writeString(this.boutiqueClassifyNo);
        dest.writeString(this.premiumClassifyNo);
    }

    /**
     * Reads values in the exact order writeToParcel wrote them; a mismatch would shift every later
     * field.
     */
    public CoursesRequest(Parcel in) {
        this.categoryNo = in.readString();
        this.characteristics = in.readString();
        this.difficulty = in.readString();
        this.drives = in.readString();
        this.duration = in.readString();
        this.keyword = in.readString();
        this.objective = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.parts = in.readString();
        this.sort = in.readString();
        this.type = in.readString();
        this.sportStatus = in.readString();
        this.stretchPurposes = in.readString();
        this.boutiqueClassifyNo = in.readString();
        this.premiumClassifyNo = in.readString();
    }

    /**
     * Android uses this static field to rebuild instances from a parcel and to allocate typed
     * arrays.
     */
    public static final Parcelable.Creator<CoursesRequest> CREATOR = new Parcelable.Creator<CoursesRequest>() {
        @Override
        public CoursesRequest createFromParcel(Parcel source) {
            return new CoursesRequest(source);
        }

        @Override
        public CoursesRequest[] newArray(int size) {
            return new CoursesRequest[size];
        }
    };

    /**
     * Sets most string fields to empty strings and pageNum to 0. pageSize and premiumClassifyNo
     * keep their current values, so a following query uses the same page size.
     */
    public void reset() {
        categoryNo = "";
        characteristics = "";
        difficulty = "";
        drives = "";
        duration = "";
        keyword = "";
        objective = "";
        pageNum = 0;
        parts = "";
        sort = "";
        type = "";
        sportStatus = "";
        stretchPurposes = "";
        boutiqueClassifyNo = "";
    }

    @Override
    public String toString() {
        // Replaces the Lombok-generated toString with a fixed format that lists every field and
        // puts the string values in quotes.
        return "CoursesRequest{categoryNo='" + categoryNo + "', characteristics='" + characteristics + "', difficulty='"
                + difficulty + "', drives='" + drives + "', duration='" + duration + "', keyword='" + keyword
                + "', objective='" + objective + "', pageNum=" + pageNum + ", pageSize=" + pageSize + ", parts='"
                + parts + "', sort='" + sort + "', type='" + type + "', sportStatus='" + sportStatus
                + "', stretchPurposes='" + stretchPurposes + "', boutiqueClassifyNo='" + boutiqueClassifyNo
                + "', premiumClassifyNo='" + premiumClassifyNo + "'}";
    }
}
