/*
 * Wraps a list of TopInfo records; equals, hashCode and toString all defer to that list. Two
 * wrappers therefore compare equal when their lists hold equal entries in the same order.
 */
package com.welvilin.fitness.data.entity;

import androidx.databinding.BaseObservable;

import java.util.List;

public class TopList extends BaseObservable {
    private List<TopInfo> records;

    public TopList() {
    }

    public boolean canEqual(Object obj) {
        return obj instanceof TopList;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TopList)) {
            return false;
        }
        TopList topList = (TopList) obj;
        if (topList.canEqual(this)) {
            List<TopInfo> records = getRecords();
            List<TopInfo> otherRecords = topList.getRecords();
            if (records == null ? otherRecords != null : !records.equals(otherRecords)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public List<TopInfo> getRecords() {
        return this.records;
    }

    /**
     * A null list hashes to 59 + 43 = 102; an empty list gives 60, because an empty List hashes to
     * 1.
     */
    public int hashCode() {
        List<TopInfo> records = getRecords();
        return 59 + (records == null ? 43 : records.hashCode());
    }

    public void setRecords(List<TopInfo> records) {
        this.records = records;
    }

    public String toString() {
        return "TopList(records=" + getRecords() + ")";
    }

    /**
     * Keeps the caller's list reference without copying, so changes to that list show through
     * getRecords.
     */
    public TopList(List<TopInfo> records) {
        this.records = records;
    }
}
