/*
 * Wraps a list of UserData records; equality, hashing and string form are all delegated to that
 * list.
 */
package com.welvilin.fitness.data.entity;

import androidx.databinding.BaseObservable;

import java.util.List;

public class SubAccounts extends BaseObservable {
    /**
     * May be null; equals treats two nulls as equal and hashCode maps null to 43.
     */
    private List<UserData> records;

    public SubAccounts() {
    }

    public boolean canEqual(Object obj) {
        return obj instanceof SubAccounts;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SubAccounts)) {
            return false;
        }
        SubAccounts subAccounts = (SubAccounts) obj;
        if (subAccounts.canEqual(this)) {
            List<UserData> records = getRecords();
            List<UserData> otherRecords = subAccounts.getRecords();
            if (records == null ? otherRecords != null : !records.equals(otherRecords)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public List<UserData> getRecords() {
        return this.records;
    }

    /**
     * Adds the list's hash, or 43 for null, to 59. A null list gives 102, and an empty list gives
     * 59 + 1 = 60, since an empty List hashes to 1.
     */
    public int hashCode() {
        List<UserData> records = getRecords();
        return 59 + (records == null ? 43 : records.hashCode());
    }

    public void setRecords(List<UserData> records) {
        this.records = records;
    }

    public String toString() {
        return "SubAccounts(records=" + getRecords() + ")";
    }

    /**
     * Keeps the caller's list reference without copying, so later changes to that list show
     * through getRecords.
     */
    public SubAccounts(List<UserData> records) {
        this.records = records;
    }
}
