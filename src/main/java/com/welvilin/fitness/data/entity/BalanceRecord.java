/*
 * Observable pairing of a date string with a weight value, with Lombok-generated accessors,
 * constructors and equality.
 */
package com.welvilin.fitness.data.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class BalanceRecord extends androidx.databinding.BaseObservable {
    private String date;
    private float value; // 体重

    public boolean canEqual(Object o) {
        return o instanceof BalanceRecord;
    }
}
