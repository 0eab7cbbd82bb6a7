/*
 * Holds one ranked entry: coach avatar and name, a count, a difficulty code, an int duration,
 * image, name, no, planNo and an int type. Two getters derive values instead of returning fields.
 * getDuration divides the stored int by 60 and returns the quotient as a String. getDifficultyStr
 * maps the raw difficulty through DataDict. equals, hashCode and toString read duration through
 * getDuration, so they see the divided value, not the stored int.
 */
package com.welvilin.fitness.data.entity;

import androidx.databinding.BaseObservable;

import com.welvilin.fitness.utils.DataDict;

public class TopInfo extends BaseObservable {
    private String coachAvatar;
    private String coachName;
    private String count;
    private String difficulty;

    /**
     * Stored as given; every public read goes through getDuration, which divides it by 60.
     */
    private int duration;
    private String image;
    private String name;

    private String no;

    private String planNo;

    /**
     * Compared as a plain int in equals and folded directly into hashCode.
     */
    private int type;

    public TopInfo() {
    }

    public boolean canEqual(Object obj) {
        return obj instanceof TopInfo;
    }

    /**
     * Compares the divided duration string first, then type, then the eight remaining strings
     * null-safely. Because of the division, stored durations 120 and 179 both give "2" and compare
     * equal, while 179 and 180 give "2" and "3" and do not.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TopInfo)) {
            return false;
        }
        TopInfo topInfo = (TopInfo) obj;
        if (topInfo.canEqual(this)) {
            String duration = getDuration();
            String otherDuration = topInfo.getDuration();
            if (duration == null ? otherDuration != null : !duration.equals(otherDuration)) {
                return false;
            }
            if (getType() != topInfo.getType()) {
                return false;
            }
            String coachAvatar = getCoachAvatar();
            String otherCoachAvatar = topInfo.getCoachAvatar();
            if (coachAvatar == null ? otherCoachAvatar != null : !coachAvatar.equals(otherCoachAvatar)) {
                return false;
            }
            String coachName = getCoachName();
            String otherCoachName = topInfo.getCoachName();
            if (coachName == null ? otherCoachName != null : !coachName.equals(otherCoachName)) {
                return false;
            }
            String count = getCount();
            String otherCount = topInfo.getCount();
            if (count == null ? otherCount != null : !count.equals(otherCount)) {
                return false;
            }
            String difficulty = getDifficulty();
            String otherDifficulty = topInfo.getDifficulty();
            if (difficulty == null ? otherDifficulty != null : !difficulty.equals(otherDifficulty)) {
                return false;
            }
            String image = getImage();
            String otherImage = topInfo.getImage();
            if (image == null ? otherImage != null : !image.equals(otherImage)) {
                return false;
            }
            String name = getName();
            String otherName = topInfo.getName();
            if (name == null ? otherName != null : !name.equals(otherName)) {
                return false;
            }
            String no = getNo();
            String otherNo = topInfo.getNo();
            if (no == null ? otherNo != null : !no.equals(otherNo)) {
                return false;
            }
            String planNo = getPlanNo();
            String otherPlanNo = topInfo.getPlanNo();
            if (planNo == null ? otherPlanNo != null : !planNo.equals(otherPlanNo)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public String getCoachAvatar() {
        return this.coachAvatar;
    }

    public String getCoachName() {
        return this.coachName;
    }

    public String getCount() {
        return this.count;
    }

    public String getDifficulty() {
        return this.difficulty;
    }

    /**
     * Passes the raw difficulty to DataDict.getDifficulty on every call and stores nothing. equals
     * and hashCode use the raw difficulty, not this mapped value.
     */
    public String getDifficultyStr() {
        return DataDict.getDifficulty(this.difficulty);
    }

    public String getDuration() {
        // Integer division truncates toward zero: 150 gives "2", 59 gives "0" and -90 gives "-1".
        return duration / 60 + "";
    }

    public String getImage() {
        return this.image;
    }

    public String getName() {
        return this.name;
    }

    public String getNo() {
        return this.no;
    }

    public String getPlanNo() {
        return this.planNo;
    }

    public int getType() {
        return this.type;
    }

    /**
     * The usual result * 59 + part fold, spread over intermediate variables and seeded with 59
     * plus the duration string's hash. Field order matches equals: duration, type, coachAvatar,
     * coachName, count, difficulty, image, name, no, planNo. Keep both methods in step when adding
     * a field, or equal objects may hash apart. Null strings add 43.
     */
    public int hashCode() {
        String duration = getDuration();
        int durationHash = ((duration == null ? 43 : duration.hashCode()) + 59) * 59;
        int type = getType();
        String coachAvatar = getCoachAvatar();
        int typeHash = (durationHash + type) * 59;
        int coachAvatarHash = coachAvatar == null ? 43 : coachAvatar.hashCode();
        String coachName = getCoachName();
        int coachNameHash = ((typeHash + coachAvatarHash) * 59) + (coachName == null ? 43 : coachName.hashCode());
        String count = getCount();
        int countBase = coachNameHash * 59;
        int countHash = count == null ? 43 : count.hashCode();
        String difficulty = getDifficulty();
        int difficultyBase = (countBase + countHash) * 59;
        int difficultyHash = difficulty == null ? 43 : difficulty.hashCode();
        String image = getImage();
        int imageHash = ((difficultyBase + difficultyHash) * 59) + (image == null ? 43 : image.hashCode());
        int nameBase = imageHash * 59;
        String name = getName();
        int nameHash = (nameBase + (name == null ? 43 : name.hashCode())) * 59;
        String no = getNo();
        int noHash = nameHash + (no == null ? 43 : no.hashCode());
        int planNoBase = noHash * 59;
        String planNo = getPlanNo();
        int result = planNoBase + (planNo != null ? planNo.hashCode() : 43);
        return result;
    }

    public void setCoachAvatar(String coachAvatar) {
        this.coachAvatar = coachAvatar;
    }

    public void setCoachName(String coachName) {
        this.coachName = coachName;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    /**
     * Takes the raw int; getDuration divides it by 60, so setDuration(150) then getDuration()
     * yields "2".
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setPlanNo(String planNo) {
        this.planNo = planNo;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String toString() {
        // Prints duration through getDuration, so a stored 150 appears as duration=2.
        return "TopInfo(coachAvatar=" + getCoachAvatar() + ", coachName=" + getCoachName() + ", count=" + getCount() + ", difficulty=" + getDifficulty() + ", duration=" + getDuration() + ", image=" + getImage() + ", name=" + getName() + ", no=" + getNo() + ", planNo=" + getPlanNo() + ", type=" + getType() + ")";
    }

    /**
     * Parameters follow the field declaration order, which differs from the order equals and
     * hashCode use. duration is stored raw and only divided when read.
     */
    public TopInfo(String coachAvatar, String coachName, String count, String difficulty, int duration, String image, String name, String no, String planNo, int type) {
        this.coachAvatar = coachAvatar;
        this.coachName = coachName;
        this.count = count;
        this.difficulty = difficulty;
        this.duration = duration;
        this.image = image;
        this.name = name;
        this.no = no;
        this.planNo = planNo;
        this.type = type;
    }
}
