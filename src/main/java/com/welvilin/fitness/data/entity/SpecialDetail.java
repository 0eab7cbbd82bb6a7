/*
 * Holds one special's data (two counts, a list of CoursesDetail entries, image, intro, a collected
 * flag, a name and a no string) behind plain getters and setters. equals and hashCode are built
 * over the same eight fields in the same order, so instances that compare equal also hash alike
 * and can serve as keys in hash-based collections. canEqual lets equals ask the other object
 * whether it accepts this one as a peer. toString lists every field. Setters only assign the
 * field; none raises a data-binding change notification from BaseObservable.
 */
package com.welvilin.fitness.data.entity;

import androidx.databinding.BaseObservable;

import java.util.List;

public class SpecialDetail extends BaseObservable {
    private int collectNum;
    private int courseNum;
    /**
     * Compared and hashed with List.equals and List.hashCode, so element order matters and a null
     * list differs from an empty one.
     */
    private List<CoursesDetail> courses;

    private String image;
    private String intro;
    /**
     * Read through isCollect() and written through setCollect(boolean), not through an
     * isIsCollect/setIsCollect pair.
     */
    private boolean isCollect;
    private String name;
    private String no;


    /**
     * equals calls this on the other object with this instance as argument. A subclass that
     * overrides it to narrow the accepted type makes equals return false in both directions, not
     * only one.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof SpecialDetail;
    }

    /**
     * The two counts and the flag are checked first with !=, then each reference field
     * null-safely: two nulls match, null against non-null differs, and otherwise that field's
     * equals decides. The first mismatch returns false.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SpecialDetail)) {
            return false;
        }
        SpecialDetail specialDetail = (SpecialDetail) obj;
        if (specialDetail.canEqual(this)) {
            if (getCollectNum() != specialDetail.getCollectNum()) {
                return false;
            }
            if (getCourseNum() != specialDetail.getCourseNum()) {
                return false;
            }
            if (isCollect() != specialDetail.isCollect()) {
                return false;
            }
            List<CoursesDetail> courses = getCourses();
            List<CoursesDetail> otherCourses = specialDetail.getCourses();
            if (courses == null ? otherCourses != null : !courses.equals(otherCourses)) {
                return false;
            }
            String image = getImage();
            String otherImage = specialDetail.getImage();
            if (image == null ? otherImage != null : !image.equals(otherImage)) {
                return false;
            }
            String intro = getIntro();
            String otherIntro = specialDetail.getIntro();
            if (intro == null ? otherIntro != null : !intro.equals(otherIntro)) {
                return false;
            }
            String name = getName();
            String otherName = specialDetail.getName();
            if (name == null ? otherName != null : !name.equals(otherName)) {
                return false;
            }
            String no = getNo();
            String otherNo = specialDetail.getNo();
            if (no == null ? otherNo != null : !no.equals(otherNo)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int getCollectNum() {
        return this.collectNum;
    }

    public int getCourseNum() {
        return this.courseNum;
    }

    public List<CoursesDetail> getCourses() {
        return this.courses;
    }

    public String getImage() {
        return this.image;
    }

    public String getIntro() {
        return this.intro;
    }

    public String getName() {
        return this.name;
    }

    public String getNo() {
        return this.no;
    }

    public int hashCode() {
        // Folds the fields as result * 59 + part, starting from 59 + collectNum; isCollect adds 79
        // when true and 97 when false. With both counts 0 and isCollect false: ((0 + 59) * 59 + 0)
        // * 59 + 97 = 205476. Large values wrap silently under int overflow.
        int result = ((getCollectNum() + 59) * 59 + getCourseNum()) * 59 + (isCollect() ? 79 : 97);
        List<CoursesDetail> courses = getCourses();
        // A null field contributes 43, so null and a list whose hash happens to be 43 collide here
        // but still compare unequal in equals.
        result = result * 59 + (courses == null ? 43 : courses.hashCode());
        String image = getImage();
        result = result * 59 + (image == null ? 43 : image.hashCode());
        String intro = getIntro();
        result = result * 59 + (intro == null ? 43 : intro.hashCode());
        String name = getName();
        result = result * 59 + (name == null ? 43 : name.hashCode());
        String no = getNo();
        return result * 59 + (no != null ? no.hashCode() : 43);
    }

    public boolean isCollect() {
        return this.isCollect;
    }

    public void setCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public void setCourseNum(int courseNum) {
        this.courseNum = courseNum;
    }

    public void setCourses(List<CoursesDetail> courses) {
        this.courses = courses;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String toString() {
        return "SpecialDetail(collectNum=" + getCollectNum() + ", courseNum=" + getCourseNum() + ", courses=" + getCourses() + ", image=" + getImage() + ", intro=" + getIntro() + ", isCollect=" + isCollect() + ", name=" + getName() + ", no=" + getNo() + ")";
    }
}
