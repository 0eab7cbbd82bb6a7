/*
 * Sorts incoming messages by command id and applies them to the friend cache, the friend database
 * and change notifications. Ids 5 and 6 carry list syncs: each item is parsed, stored only when
 * the list is non-empty, and the matching server time tag is updated in every case. Id 101 updates
 * one cached entry, id 102 deletes one account's row from the friend table and sends a removal
 * notice, and id 103 caches a result only if it succeeded. Any other command id is ignored.
 */
package unnamed;

import com.qiyukf.nimlib.sdk.friend.model.Friend;
import com.qiyukf.nimlib.sdk.friend.model.FriendChangedNotify;

import java.util.ArrayList;
import java.util.List;

public final class FriendNotificationHandler extends CommandSender {

    @Override
    public final void handle(Message2 message) {
        switch (message.getCommandId()) {
            case 5:
                handleFriendList((ListSyncResponse) message);
                break;
            case 6:
                handleRelationList((ListSyncResponse) message);
                break;
            case 101:
                BaseRecord baseRecord = (BaseRecord) message;
                byte fromOp = baseRecord.getType();
                // Only record types 1 and 3 touch the cache; every other type is dropped.
                if (fromOp == 1 || fromOp == 3) {
                    SparseValueMap sparseValueMap = baseRecord.getPayload();
                    String serviceName = null;
                    // The second value is read only when key 0 holds 1; otherwise the cache is
                    // updated with a null service name.
                    if (sparseValueMap.getInt(0) == 1) {
                        serviceName = sparseValueMap.getString(1);
                    }
                    FriendCache.update(baseRecord.getName(), serviceName);
                }
                break;
            case 102:
                String account = ((AccountMessage) message).getAccount();
                // Escape quotes so the account cannot break out of the SQL literal
                String escapedAccount = account == null ? null : account.replace("'", "''");
                DatabaseManager.getInstance().getDatabase().execSQL(String.format("DELETE from %s where account='%s'", "friend", escapedAccount));
                // The notice carries the original account, not the escaped copy, and null for the
                // changed-friend list.
                TeamEventDispatcher.dispatch(new FriendChangedNotify(null, account));
                break;
            case 103:
                ResultHolder4 resultHolder4 = (ResultHolder4) message;
                // Failed results are ignored, so the cache only ever grows from successful
                // replies.
                if (resultHolder4.isSuccess()) {
                    FriendCache.add(resultHolder4.getResult());
                    break;
                } else {
                    break;
                }
        }
    }

    private static void handleFriendList(ListSyncResponse message) {
        List<SparseValueMap> list = message.getItems();
        List<com.qiyukf.nimlib.i.c> friendInfoList = new ArrayList<>(list.size());
        List<Friend> changedFriends = new ArrayList<>();
        List<String> idList = new ArrayList<>();
        // Items whose c() value is 0 are listed by account and the rest as changed friends. For
        // example, values 0, 1, 0 give two accounts in idList and one entry in changedFriends, and
        // all three are saved.
        for (SparseValueMap sparseValueMap : list) {
            com.qiyukf.nimlib.i.c friendRawInfo = com.qiyukf.nimlib.i.c.a(sparseValueMap);
            friendInfoList.add(friendRawInfo);

            Integer eventFrom = friendRawInfo.c();
            if (eventFrom.intValue() == 0) {
                idList.add(friendRawInfo.getAccount());
            } else {
                changedFriends.add(friendRawInfo);
            }
        }
        // The save is skipped for an empty list, but the time tag and the notice below still go
        // out, with both lists empty.
        if (friendInfoList.size() > 0) {
            FriendDao.save(friendInfoList);
        }
        ServerClock.updateFriendTimetag(message.getTimetag());
        TeamEventDispatcher.dispatch(new FriendChangedNotify(changedFriends, idList));
    }

    private static void handleRelationList(ListSyncResponse message) {
        List<SparseValueMap> list = message.getItems();
        List<com.qiyukf.nimlib.q.b> relationRawInfoList = new ArrayList<>(list.size());
        for (SparseValueMap sparseValueMap : list) {
            relationRawInfoList.add(com.qiyukf.nimlib.q.b.a(sparseValueMap));
        }
        // As with friends, an empty relation list skips the store call but still advances the
        // relation time tag.
        if (relationRawInfoList.size() > 0) {
            com.qiyukf.nimlib.q.a.b(relationRawInfoList);
        }
        ServerClock.updateRelationTimetag(message.getTimetag());
    }

}
