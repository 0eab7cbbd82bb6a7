/*
 * Wraps a list of HistoryInfo entries in an observable object for data binding; it has no
 * no-argument constructor.
 */
package com.welvilin.fitness.data.entity;

import androidx.databinding.BaseObservable;

import java.util.List;

import lombok.Data;

@Data
public class Histories extends BaseObservable {

    private List<HistoryInfo> histories;

    public Histories(List<HistoryInfo> histories) {
        this.histories = histories;
    }
}
