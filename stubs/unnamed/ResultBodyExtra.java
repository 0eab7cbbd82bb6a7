// Stand-in for unnamed.ResultBodyExtra of the customer-service (Qiyu) SDK, which no registry serves:
// the notice of an account muted or unmuted on another device.
package unnamed;

public class ResultBodyExtra extends Message2 {
    private String text;
    private boolean flag;

    @Override
    public PacketBuffer decode(PacketBuffer buffer) {
        text = buffer.readString();
        flag = buffer.readBoolean();
        return null;
    }

    public String getText() {
        return text;
    }

    public boolean isFlag() {
        return flag;
    }
}
