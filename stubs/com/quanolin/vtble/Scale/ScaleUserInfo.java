// Stand-in for the vtble scale SDK's user profile (the SDK is served nowhere): the age, gender and height that
// body measures are computed for.
package com.quanolin.vtble.Scale;

public class ScaleUserInfo {
    private double age;
    private int gender;
    private int height;

    public ScaleUserInfo setAge(double age) {
        this.age = age;
        return this;
    }

    public ScaleUserInfo setGender(int gender) {
        this.gender = gender;
        return this;
    }

    public ScaleUserInfo setHeight(int height) {
        this.height = height;
        return this;
    }

    public double getAge() {
        return age;
    }

    public int getGender() {
        return gender;
    }

    public int getHeight() {
        return height;
    }
}
