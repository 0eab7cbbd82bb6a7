/*
 * Holds one step of a course: its StepInfo list, a name, a no, the owning course's no and an int
 * duration. getDuration does not return the stored int but the String that CommonUtils.tommss
 * builds from it. equals, hashCode and toString all read duration through that getter, so two
 * steps whose raw values give the same string count as equal. Gson fills stepInfo from the JSON
 * key named in the annotation.
 */
package com.welvilin.fitness.data.entity;

import androidx.databinding.BaseObservable;

import com.welvilin.fitness.utils.CommonUtils;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Step extends BaseObservable {
    private String courseNo;
    private int duration;
    private String name;
    private String no;
    /**
     * Gson reads and writes this field under the annotated key, not under "stepInfo", so renaming
     * the Java field leaves the JSON mapping unchanged.
     */
    @SerializedName(value = "courseAiMarkActionAPPVos")
    private List<StepInfo> stepInfo;

    /**
     * The only constructor; every argument is stored as given, with no null or range checks.
     */
    public Step(List<StepInfo> stepInfo, String name, String no, int duration, String courseNo) {
        this.stepInfo = stepInfo;
        this.name = name;
        this.no = no;
        this.duration = duration;
        this.courseNo = courseNo;
    }

    public boolean canEqual(Object obj) {
        return obj instanceof Step;
    }

    /**
     * Compares the formatted duration, the step list, name, no and courseNo null-safely in that
     * order and stops at the first difference. The other object's canEqual must accept this
     * instance first.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Step)) {
            return false;
        }
        Step step = (Step) obj;
        if (step.canEqual(this)) {
            String duration = getDuration();
            String otherDuration = step.getDuration();
            if (duration == null ? otherDuration != null : !duration.equals(otherDuration)) {
                return false;
            }
            List<StepInfo> stepInfo = getStepInfo();
            List<StepInfo> otherStepInfo = step.getStepInfo();
            if (stepInfo == null ? otherStepInfo != null : !stepInfo.equals(otherStepInfo)) {
                return false;
            }
            String name = getName();
            String otherName = step.getName();
            if (name == null ? otherName != null : !name.equals(otherName)) {
                return false;
            }
            String no = getNo();
            String otherNo = step.getNo();
            if (no == null ? otherNo != null : !no.equals(otherNo)) {
                return false;
            }
            String courseNo = getCourseNo();
            String otherCourseNo = step.getCourseNo();
            if (courseNo == null ? otherCourseNo != null : !courseNo.equals(otherCourseNo)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public String getCourseNo() {
        return this.courseNo;
    }

    /**
     * Returns a String, while setDuration takes an int; no getter hands back the stored int
     * itself.
     */
    public String getDuration() {
        return CommonUtils.tommss(this.duration);
    }

    public String getName() {
        return this.name;
    }

    public String getNo() {
        return this.no;
    }

    public List<StepInfo> getStepInfo() {
        return this.stepInfo;
    }

    /**
     * The same 59-multiplier fold in the same field order as equals, seeded with 59 plus the
     * formatted duration's hash; each null field adds 43 instead of a hash.
     */
    public int hashCode() {
        String duration = getDuration();
        int durationHash = ((duration == null ? 43 : duration.hashCode()) + 59) * 59;
        List<StepInfo> stepInfo = getStepInfo();
        int stepInfoHash = (durationHash + (stepInfo == null ? 43 : stepInfo.hashCode())) * 59;
        String name = getName();
        int nameHash = (stepInfoHash + (name == null ? 43 : name.hashCode())) * 59;
        String no = getNo();
        int noHash = (nameHash + (no == null ? 43 : no.hashCode())) * 59;
        String courseNo = getCourseNo();
        int result = noHash + (courseNo != null ? courseNo.hashCode() : 43);
        return result;
    }

    public void setCourseNo(String courseNo) {
        this.courseNo = courseNo;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setStepInfo(List<StepInfo> stepInfo) {
        this.stepInfo = stepInfo;
    }

    public String toString() {
        // Shows duration in its formatted form, not as the stored int.
        return "Step(stepInfo=" + getStepInfo() + ", name=" + getName() + ", no=" + getNo() + ", duration=" + getDuration() + ", courseNo=" + getCourseNo() + ")";
    }
}
