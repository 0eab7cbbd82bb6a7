// Stand-in for com.qiyukf.nimlib.sdk.friend.model.FriendChangedNotify of the customer-service (Qiyu) SDK, which no registry serves:
// the friends added, updated or deleted.
package com.qiyukf.nimlib.sdk.friend.model;

import java.util.Collections;
import java.util.List;

public class FriendChangedNotify {
    private final List<Friend> addedOrUpdatedFriends;
    private final List<String> deletedFriends;

    public FriendChangedNotify(List<Friend> addedOrUpdatedFriends, List<String> deletedFriends) {
        this.addedOrUpdatedFriends = addedOrUpdatedFriends;
        this.deletedFriends = deletedFriends;
    }

    public FriendChangedNotify(List<Friend> addedOrUpdatedFriends, String deletedFriend) {
        this(addedOrUpdatedFriends, Collections.singletonList(deletedFriend));
    }

    public List<Friend> getAddedOrUpdatedFriends() {
        return addedOrUpdatedFriends;
    }

    public List<String> getDeletedFriends() {
        return deletedFriends;
    }
}
