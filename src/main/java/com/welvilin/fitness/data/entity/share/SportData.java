/*
 * Describes one workout result: calories, duration, scores, ranking, the course and the two PK
 * users. It can be parceled and observed through data binding. The nested Course and PkUser
 * objects are written with writeParcelable and read back with their own class loaders. The
 * hand-written getters turn numbers into display strings, and Lombok does not generate a getter
 * whose name is already taken.
 */
package com.welvilin.fitness.data.entity.share;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class SportData extends BaseObservable implements Parcelable {
    private String calorie;     // 卡路里消耗
    private Course course;
    private int duration;       // 运动时长数值
    private PkUser pkUser;      // PK用户
    private int pkUserScore;    // PK用户分数
    private String ranking;     // 排名
    private int score;          // 得分
    private int type;
    private PkUser user;        // 用户
    private String weight;
    private String gameId;
    private int id;
    private String image;
    private String name;
    private String no;
    private String packageName;
    private String startPath;

    /**
     * Reads all seventeen fields in exactly the order writeToParcel writes them. A new field must
     * go in at the same position on both sides.
     */
    public SportData(Parcel in) {
        calorie = in.readString();
        // If writeParcelable wrote a null course, it comes back as null here.
        course = in.readParcelable(Course.class.getClassLoader());
        duration = in.readInt();
        pkUser = in.readParcelable(PkUser.class.getClassLoader());
        pkUserScore = in.readInt();
        ranking = in.readString();
        score = in.readInt();
        type = in.readInt();
        user = in.readParcelable(PkUser.class.getClassLoader());
        weight = in.readString();
        gameId = in.readString();
        id = in.readInt();
        image = in.readString();
        name = in.readString();
        no = in.readString();
        packageName = in.readString();
        startPath = in.readString();
    }

    public static final Creator<SportData> CREATOR = new Creator<SportData>() {
        @Override
        public SportData createFromParcel(Parcel in) {
            return new SportData(in);
        }

        @Override
        public SportData[] newArray(int size) {
            return new SportData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(calorie);
        dest.writeParcelable(course, flags);
        dest.writeInt(duration);
        dest.writeParcelable(pkUser, flags);
        dest.writeInt(pkUserScore);
        dest.writeString(ranking);
        dest.writeInt(score);
        dest.writeInt(type);
        dest.writeParcelable(user, flags);
        dest.writeString(weight);
        dest.writeString(gameId);
        dest.writeInt(id);
        dest.writeString(image);
        dest.writeString(name);
        dest.writeString(no);
        dest.writeString(packageName);
        dest.writeString(startPath);
    }

    // 运动时长
    public String getDuration() {
        // Splits duration into whole minutes and the remainder. For example, 125 gives m = 2, s =
        // 5 and the text 2′5″. The remainder is not zero-padded.
        int m = duration / 60;
        int s = duration - m * 60;
        return m + "′" + s + "″";
    }

    public String getPkUserScore() {
        return String.valueOf(pkUserScore);
    }

    public String getScore() {
        return String.valueOf(score);
    }

    // Whether the user scored more than the PK opponent
    public boolean isWinUser() {
        // A tie is not a win: a score of 80 against a pkUserScore of 80 gives 0, so this returns
        // false.
        return score - pkUserScore > 0;
    }
}
