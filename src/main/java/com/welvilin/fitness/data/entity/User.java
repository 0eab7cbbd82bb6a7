/*
 * Holds a person's age, gender and height as nullable Integer values. Unlike the other entity
 * classes beside it, it does not extend BaseObservable. equals and hashCode go field by field in
 * the order age, gender, height, and toString follows the same order.
 */
package com.welvilin.fitness.data.entity;

public class User {
    /**
     * Boxed values: null and 0 are distinct, and equals keeps them apart. In hashCode a null age
     * and an age of 43 both contribute 43, so those two collide but still compare unequal.
     */
    private Integer age;
    private Integer gender;
    private Integer height;

    public User(Integer age, Integer gender, Integer height) {
        this.age = age;
        this.gender = gender;
        this.height = height;
    }

    public boolean canEqual(Object obj) {
        return obj instanceof User;
    }

    /**
     * Uses Integer.equals, so values match by number, not by object identity as == on boxed
     * Integers would.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof User)) {
            return false;
        }
        User user = (User) obj;
        if (user.canEqual(this)) {
            Integer age = getAge();
            Integer otherAge = user.getAge();
            if (age == null ? otherAge != null : !age.equals(otherAge)) {
                return false;
            }
            Integer gender = getGender();
            Integer otherGender = user.getGender();
            if (gender == null ? otherGender != null : !gender.equals(otherGender)) {
                return false;
            }
            Integer height = getHeight();
            Integer otherHeight = user.getHeight();
            if (height == null ? otherHeight != null : !height.equals(otherHeight)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public Integer getAge() {
        return this.age;
    }

    public Integer getGender() {
        return this.gender;
    }

    public Integer getHeight() {
        return this.height;
    }

    /**
     * Integer.hashCode is the value itself, so age 30, gender 1, height 175 gives ((30 + 59) * 59
     * + 1) * 59 + 175 = 310043. With all three null the result is ((43 + 59) * 59 + 43) * 59 + 43
     * = 357642.
     */
    public int hashCode() {
        Integer age = getAge();
        int ageHash = (age == null ? 43 : age.hashCode()) + 59;
        int genderBase = ageHash * 59;
        Integer gender = getGender();
        int genderHash = genderBase + (gender == null ? 43 : gender.hashCode());
        int heightBase = genderHash * 59;
        Integer height = getHeight();
        int result = heightBase + (height != null ? height.hashCode() : 43);
        return result;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public String toString() {
        return "User(age=" + getAge() + ", gender=" + getGender() + ", height=" + getHeight() + ")";
    }
}
