/*
 * Tree node for places: each entry may hold a nested list of entries of the same type.
 */
package com.welvilin.fitness.data.entity;

import java.util.ArrayList;

import lombok.Data;

@Data
public class CityBean {
    private String id;
    private String name;
    private ArrayList<CityBean> cityList;
}
