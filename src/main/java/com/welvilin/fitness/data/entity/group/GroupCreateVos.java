/*
 * Plain value object for a group summary, filled by its constructor or by reflection-based
 * parsing, with Lombok supplying accessors, equals and hashCode.
 */
package com.welvilin.fitness.data.entity.group;

import java.util.List;

import lombok.Data;

@Data
public class GroupCreateVos {
    private List<String> avatars;
    private String image;
    /**
     * Kept as text, so any count arithmetic must parse it first and handle a null or non-numeric
     * value.
     */
    private String joinCount;

    private String name;
    private String no;
    private int status;

    public GroupCreateVos() {
    }

    public boolean canEqual(Object o) {
        return o instanceof GroupCreateVos;
    }

    public GroupCreateVos(List<String> avatars, String image, String joinCount, String name, String no, int status) {
        this.avatars = avatars;
        this.image = image;
        this.joinCount = joinCount;
        this.name = name;
        this.no = no;
        this.status = status;
    }
}
