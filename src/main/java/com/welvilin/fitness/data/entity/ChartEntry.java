/*
 * Pairs a text label with a boxed integer value, so the value may be null.
 */
package com.welvilin.fitness.data.entity;

import lombok.Data;

@Data
public class ChartEntry {
    private String label;
    private Integer value;

    public ChartEntry(String label, Integer value) {
        this.label = label;
        this.value = value;
    }
}
