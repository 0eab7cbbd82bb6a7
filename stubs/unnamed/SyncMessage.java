// Stand-in for unnamed.SyncMessage of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package unnamed;

public class SyncMessage extends Message2 {
    private int firstArg;
    private int secondArg;
    private int thirdArg;
    private int fourthArg;

    // four numbers another process of the SDK syncs
    @Override
    public PacketBuffer decode(PacketBuffer buffer) {
        firstArg = buffer.readInt();
        secondArg = buffer.readInt();
        thirdArg = buffer.readInt();
        fourthArg = buffer.readInt();
        return null;
    }

    public int getFirstArg() {
        return firstArg;
    }

    public int getSecondArg() {
        return secondArg;
    }

    public int getThirdArg() {
        return thirdArg;
    }

    public int getFourthArg() {
        return fourthArg;
    }
}
