/*
 * Bindable Lombok data holder for a plan, with its courses and its completed and total day counts.
 */
package com.welvilin.fitness.data.entity;

import androidx.databinding.BaseObservable;

import java.util.List;

import lombok.Data;

@Data
public class Plans extends BaseObservable {
    private int completeDay;
    private List<Courses> courses;
    private String name;
    private String no;
    private int totalDay;
}
