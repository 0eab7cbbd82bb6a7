/*
 * One member's ranking entry as parsed by Gson, taking the display name from either a nickName or
 * a nickname key. Raw calorie and duration numbers are stored, but their explicit getters return
 * display strings instead: calorie rounded to a whole number and duration divided by 60. Lombok
 * keeps these getters and generates the rest, plus setters that take the raw types. equals and
 * hashCode are written by hand over the formatted strings, so two entries whose raw values round
 * to the same text compare equal.
 */
package com.welvilin.fitness.data.entity.group;

import androidx.databinding.BaseObservable;

import java.text.DecimalFormat;

import lombok.Data;
import com.google.gson.annotations.SerializedName;

@Data
public class GroupRankInfo extends BaseObservable {
    private String avatar;

    /**
     * Gson matches the nickName key first and also accepts nickname as an alternate spelling.
     */
    @SerializedName(value = "nickName", alternate = "nickname")
    private String nickName;
    private int targetType;
    private String userNo;
    private int value;
    /**
     * Stored unrounded; the only read path is getCalorie, which returns a rounded string.
     */
    private double calorie;
    /**
     * getDuration divides this by 60 with integer division, so the remainder is dropped from what
     * callers see.
     */
    private int duration;
    private String weight;

    public GroupRankInfo() {

    }

    public GroupRankInfo(String avatar, String nickName, int targetType, String userNo, int value, double calorie, int duration, String weight) {
        this.avatar = avatar;
        this.nickName = nickName;
        this.targetType = targetType;
        this.userNo = userNo;
        this.value = value;
        this.calorie = calorie;
        this.duration = duration;
        this.weight = weight;
    }

    public boolean canEqual(Object o) {
        return o instanceof GroupRankInfo;
    }

    // calorie and duration are compared by their formatted strings
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GroupRankInfo)) {
            return false;
        }
        GroupRankInfo other = (GroupRankInfo) o;
        // The reverse canEqual check keeps equals symmetric when a subclass narrows canEqual.
        if (!other.canEqual(this)) {
            return false;
        }
        if (getTargetType() != other.getTargetType()) {
            return false;
        }
        if (getValue() != other.getValue()) {
            return false;
        }
        // Compares display strings, not raw doubles: calorie 12.3 and 11.8 both format to "12", so
        // these two entries pass this step.
        String thisCalorie = getCalorie();
        String otherCalorie = other.getCalorie();
        if (thisCalorie == null ? otherCalorie != null : !thisCalorie.equals(otherCalorie)) {
            return false;
        }
        // Same rule for duration: 125 and 179 both yield "2".
        String thisDuration = getDuration();
        String otherDuration = other.getDuration();
        if (thisDuration == null ? otherDuration != null : !thisDuration.equals(otherDuration)) {
            return false;
        }
        String thisAvatar = getAvatar();
        String otherAvatar = other.getAvatar();
        if (thisAvatar == null ? otherAvatar != null : !thisAvatar.equals(otherAvatar)) {
            return false;
        }
        String thisNickName = getNickName();
        String otherNickName = other.getNickName();
        if (thisNickName == null ? otherNickName != null : !thisNickName.equals(otherNickName)) {
            return false;
        }
        String thisUserNo = getUserNo();
        String otherUserNo = other.getUserNo();
        if (thisUserNo == null ? otherUserNo != null : !thisUserNo.equals(otherUserNo)) {
            return false;
        }
        String thisWeight = getWeight();
        String otherWeight = other.getWeight();
        if (thisWeight == null ? otherWeight != null : !thisWeight.equals(otherWeight)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Lombok-style hashing with prime 59 and 43 for null. It hashes the same formatted strings
        // that equals compares, so equal entries always get the same hash code.
        int result = (getTargetType() + 59) * 59 + getValue();
        String calorieText = getCalorie();
        result = result * 59 + (calorieText == null ? 43 : calorieText.hashCode());
        String durationText = getDuration();
        result = result * 59 + (durationText == null ? 43 : durationText.hashCode());
        String avatarText = getAvatar();
        result = result * 59 + (avatarText == null ? 43 : avatarText.hashCode());
        String nickNameText = getNickName();
        result = result * 59 + (nickNameText == null ? 43 : nickNameText.hashCode());
        String userNoText = getUserNo();
        result = result * 59 + (userNoText == null ? 43 : userNoText.hashCode());
        String weightText = getWeight();
        return result * 59 + (weightText != null ? weightText.hashCode() : 43);
    }

    public String getCalorie() {
        // Pattern "#" keeps no fraction digits, and DecimalFormat rounds HALF_EVEN by default: 2.5
        // gives "2", 3.5 gives "4", 12.7 gives "13".
        DecimalFormat format = new DecimalFormat("#");
        return format.format(calorie);
    }

    public String getDuration() {//换成分钟
        // Integer division truncates toward zero before string concatenation: 119 gives "1", -90
        // gives "-1".
        return duration / 60 + "";
    }
}
