/*
 * Observable wrapper around a list of category entries, with Lombok-generated accessors.
 */
package com.welvilin.fitness.data.entity;

import androidx.databinding.BaseObservable;

import java.util.List;

import lombok.Data;

@Data
public class Categories extends BaseObservable {
    private List<Category> categories;
}
