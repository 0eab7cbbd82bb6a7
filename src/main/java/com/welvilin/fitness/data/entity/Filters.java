/*
 * Describes one filter: its name, type, key, items, and whether several items may be chosen.
 */
package com.welvilin.fitness.data.entity;

import java.util.List;

import lombok.Data;

@Data
public class Filters {

    private boolean isMultiple;
    private List<Items> items;
    private String name;
    private String type;
    private String key;

}
