/*
 * Carries one message's acknowledged and unacknowledged reader counts with the team and message
 * ids they belong to. All but newReaderAccount are fixed at construction.
 */
package unnamed;

/**
 * Read-receipt counts of one team message as the server reports them.
 */
public class ItemRecord {
    private final String teamId;
    private final String msgId;
    private final int ackCount;
    private final int unAckCount;
    /**
     * The constructor does not set this field, so getNewReaderAccount returns null unless it is
     * assigned elsewhere.
     */
    private String newReaderAccount;

    public ItemRecord(String teamId, String msgId, int ackCount, int unAckCount) {
        this.teamId = teamId;
        this.msgId = msgId;
        this.ackCount = ackCount;
        this.unAckCount = unAckCount;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getMsgId() {
        return msgId;
    }

    public int getAckCount() {
        return ackCount;
    }

    public int getUnAckCount() {
        return unAckCount;
    }

    public String getNewReaderAccount() {
        return newReaderAccount;
    }
}
