/*
 * Holds one message's acknowledgement figures, copied once from an ItemRecord and only readable
 * afterwards.
 */
package unnamed;

public class MsgAckItem extends BaseItem {
    private String msgId;
    private int ackCount;
    private int unAckCount;
    private String newReaderAccount;


    public MsgAckItem(ItemRecord record) {
        // Takes the team id from the record and passes a fixed 0L as the second base value.
        super(record.getTeamId(), 0L);
        this.msgId = record.getMsgId();
        this.ackCount = record.getAckCount();
        this.unAckCount = record.getUnAckCount();
        this.newReaderAccount = record.getNewReaderAccount();
    }

    public int getAckCount() {
        return ackCount;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getNewReaderAccount() {
        return newReaderAccount;
    }

    public int getUnAckCount() {
        return unAckCount;
    }
}
