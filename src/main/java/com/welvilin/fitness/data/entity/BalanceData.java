/*
 * Observable data-binding holder pairing a list of balance items with a list of balance records;
 * Lombok supplies accessors, constructors and equality.
 */
package com.welvilin.fitness.data.entity;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class BalanceData extends androidx.databinding.BaseObservable {
    private List<BalanceItem> items;
    private List<BalanceRecord> records;

    public boolean canEqual(Object o) {
        return o instanceof BalanceData;
    }
}
