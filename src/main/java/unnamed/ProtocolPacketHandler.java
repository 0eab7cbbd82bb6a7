/*
 * Handles incoming protocol packets by command id, casting each packet to the message type that id
 * carries and applying it to local state. Id 7 records a config timestamp and may apply config. Id
 * 8 rebuilds the blacklist and announces changes. Ids 13 and 115 store and dispatch team data,
 * while 103, 105, 109 and 110 forward their results. Any other id is ignored. Several branches
 * store a server timestamp even when their payload is absent.
 */
package unnamed;

import com.qiyukf.nimlib.d.b_2;
import com.qiyukf.nimlib.sdk.friend.model.BlackListChangedNotify;

import java.util.ArrayList;
import java.util.List;

public final class ProtocolPacketHandler extends CommandSender {

    @Override
    public final void handle(Message2 packet) {
        byte commandId = packet.getCommandId();
        if (commandId != 7) {
            if (commandId == 8) {
                BlackListSyncMessage blackListSyncMessage = (BlackListSyncMessage) packet;
                List<SparseValueMap> sparseValueMapList = blackListSyncMessage.getEntries();
                // Each map holds one entry's fields by index: 0 the account string, 1 and 2 ints,
                // 3 and 4 longs, passed in that order to the entry constructor.
                List<BlackListEntry> blackListEntries = new ArrayList<>(sparseValueMapList.size());
                for (SparseValueMap sparseValueMap: sparseValueMapList) {
                    BlackListEntry blackListEntry = new BlackListEntry(sparseValueMap.getString(0),
                            sparseValueMap.getInt(1), sparseValueMap.getInt(2),
                            sparseValueMap.getLong(3), sparseValueMap.getLong(4));
                    blackListEntries.add(blackListEntry);
                }
                if (!blackListEntries.isEmpty()) {
                    List<String> addList = new ArrayList<>();
                    List<String> removeList = new ArrayList<>();
                    // Example: an entry flagged blacklisted whose account check returns false goes
                    // into addList, and one flagged not blacklisted whose check returns true goes
                    // into removeList. Entries where both values are equal are skipped as
                    // unchanged.
                    for (BlackListEntry blackListEntry: blackListEntries) {
                        boolean isBlacklisted = blackListEntry.isBlacklisted();
                        boolean isBlacklisted2 = com.qiyukf.nimlib.q.a.a(blackListEntry.getAccount());
                        if (isBlacklisted == isBlacklisted2) {
                            continue;
                        }
                        if (blackListEntry.isBlacklisted()) {
                            addList.add(blackListEntry.getAccount());
                        } else {
                            removeList.add(blackListEntry.getAccount());
                        }
                    }
                    // Every parsed entry is saved, unchanged ones included, before any
                    // notification is sent.
                    BlackListStore.save(blackListEntries);
                    // No notification is sent when every entry matched its check.
                    if (!addList.isEmpty() || !removeList.isEmpty()) {
                        TeamEventDispatcher.dispatchBlackListChanged(new BlackListChangedNotify(addList, removeList));
                    }
                }
                // The timestamp is stored even when the sync carried no entries.
                ServerClock.setBlacklistTimestamp(blackListSyncMessage.getTimestamp());
                return;
            } else {
                if (commandId != 13) {
                    if (commandId != 115) {
                        // Ids 103 and 105 each pass text and a flag to a different handler and
                        // store no timestamp.
                        if (commandId == 103) {
                            ReadResultBody readResultBody = (ReadResultBody) packet;
                            com.qiyukf.nimlib.q.a.a(readResultBody.getText(), readResultBody.isFlag());
                            return;
                        } else if (commandId == 105) {
                            ResultBodyExtra resultBodyExtra = (ResultBodyExtra) packet;
                            com.qiyukf.nimlib.q.a.b(resultBodyExtra.getText(), resultBodyExtra.isFlag());
                            return;
                        } else if (commandId == 109) {
                            SessionResult sessionResult = (SessionResult) packet;
                            // Caches are refreshed and listeners notified only for a non-null
                            // result. The session timestamp is updated either way, and the id 7
                            // branch reads it.
                            if (sessionResult.getResult() != null) {
                                com.qiyukf.nimlib.q.a.a(com.qiyukf.nimlib.q.b.a(sessionResult.getResult()));
                                com.qiyukf.nimlib.a.v();
                                RelationSyncNotifier.Holder.INSTANCE.notifyChanged();
                                RelationCacheNotifier.Holder.INSTANCE.refresh();
                            }
                            ServerClock.setSessionTimestamp(sessionResult.getTimestamp());
                            return;
                        } else if (commandId == 110) {
                            ResultHolder3 result = (ResultHolder3) packet;
                            if (result.getResult() != null) {
                                com.qiyukf.nimlib.q.a.a(result.getResult());
                            }
                            return;
                        } else {
                            return;
                        }
                    } else {
                        // Id 115 works like id 13, except that the team timestamp comes from the
                        // record's sequence rather than from a timestamp field.
                        RecordDecoder recordDecoder = (RecordDecoder) packet;
                        if (recordDecoder.getRecord() != null) {
                            TeamInfo teamInfo = TeamInfo.from(recordDecoder.getRecord());
                            ServerClock.setTeamInfo(teamInfo.getData());
                            TeamEventDispatcher.dispatchTeamUpdate(teamInfo.getData());
                        }
                        ServerClock.setTeamTimestamp(recordDecoder.getSequence());
                        return;
                    }
                } else {
                    TeamUpdateMessage teamUpdateMessage = (TeamUpdateMessage) packet;
                    if (teamUpdateMessage.getPayload() != null) {
                        TeamInfo teamInfo2 = TeamInfo.from(teamUpdateMessage.getPayload());
                        ServerClock.setTeamInfo(teamInfo2.getData());
                        TeamEventDispatcher.dispatchTeamUpdate(teamInfo2.getData());
                    }
                    ServerClock.setTeamTimestamp(teamUpdateMessage.getTimestamp());
                    return;
                }
            }
        } else {
            SessionConfigPacket sessionConfigPacket = (SessionConfigPacket) packet;
            // The config timestamp is stored before deciding whether to apply the config.
            ServerClock.setConfigTimestamp(sessionConfigPacket.getTimestamp());
            b_2 configBody = sessionConfigPacket.getConfig();
            // Config is applied when a nonzero session timestamp is stored (id 109 stores one) or
            // when h() returns false. With no session timestamp and h() true, it is dropped.
            if (ServerClock.getSessionTimestamp() != 0 || !configBody.h()) {
                configBody.b();
                ServerClock.applyConfig(configBody);
                return;
            }
            return;
        }
    }

}
