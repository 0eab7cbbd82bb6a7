/*
 * Sends an empty request packet, attached with the superclass's static b() value, through the
 * request registry, then returns null.
 */
package unnamed;

public class NimRedPacketService extends com.qiyukf.nimlib.j.f implements RedPacketService {
    @Override
    public CallbackRegistrar<String> getRedPacketAuthToken() {
        BasePacket packet = new EmptyRequestPacket();
        packet.attach(com.qiyukf.nimlib.j.f.b());
        com.qiyukf.nimlib.request.RequestRegistry.getInstance().send(packet);
        return null;
    }
}
