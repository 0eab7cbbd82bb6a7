/*
 * Observable entry with a date, name, time and float value; Lombok generates accessors, both
 * constructors and equality, which canEqual limits to BalanceItem.
 */
package com.welvilin.fitness.data.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class BalanceItem extends androidx.databinding.BaseObservable {
    private String date;
    private String name;
    private long time;
    private float value;

    public boolean canEqual(Object o) {
        return o instanceof BalanceItem;
    }
}
