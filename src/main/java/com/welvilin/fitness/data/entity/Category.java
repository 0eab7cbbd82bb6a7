/*
 * Observable category record of four string fields (no, name, boutiqueClassifyNo, type), with
 * Lombok-generated accessors.
 */
package com.welvilin.fitness.data.entity;

import androidx.databinding.BaseObservable;

import lombok.Data;

@Data
public class Category extends BaseObservable {
    private String no;
    private String name;
    private String boutiqueClassifyNo;
    private String type;
}
