/*
 * Carries one filter choice as a key, a code and a display name, in public fields that also get
 * Lombok-generated accessors.
 */
package com.welvilin.fitness.data.entity;

import lombok.Data;

@Data
public class LessonFilterChooseData {

    public String key;
    public String code;
    public String name;

    public LessonFilterChooseData() {
    }

    public LessonFilterChooseData(String key, String code, String name) {
        this.key = key;
        this.code = code;
        this.name = name;
    }

    /**
     * Overrides Lombok's toString and leaves name out, so two choices that differ only by name
     * print the same.
     */
    @Override
    public String toString() {
        return "LessonFilterChooseData{" +
                "key='" + key + '\'' +
                ", code='" + code + '\'' +
                '}';
    }
}
