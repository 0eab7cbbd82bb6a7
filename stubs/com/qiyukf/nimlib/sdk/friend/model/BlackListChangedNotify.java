// Stand-in for com.qiyukf.nimlib.sdk.friend.model.BlackListChangedNotify of the customer-service (Qiyu) SDK, which no registry serves:
// the accounts added to and removed from the black list.
package com.qiyukf.nimlib.sdk.friend.model;

import java.util.List;

public class BlackListChangedNotify {
    private final List<String> addedAccounts;
    private final List<String> removedAccounts;

    public BlackListChangedNotify(List<String> addedAccounts, List<String> removedAccounts) {
        this.addedAccounts = addedAccounts;
        this.removedAccounts = removedAccounts;
    }

    public List<String> getAddedAccounts() {
        return addedAccounts;
    }

    public List<String> getRemovedAccounts() {
        return removedAccounts;
    }
}
