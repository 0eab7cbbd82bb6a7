/*
 * Decodes a packet by reading its property map and wrapping it in a session object for getSession.
 * decode itself returns null, and getSession returns null until decode has run.
 */
package unnamed;

@MarkerAnnotation2(flags = 23, values = {"12", "112", "14", "114"})
public class SessionResponseDecoder extends Message2 {

    private com.qiyukf.nimlib.session.y session;

    @Override
    public final PacketBuffer decode(PacketBuffer packet) throws Exception {
        SparseValueMap sparseValueMap = PacketCodec.readProperty(packet);
        this.session = new com.qiyukf.nimlib.session.y(sparseValueMap);
        return null;
    }

    public final com.qiyukf.nimlib.session.y getSession() {
        return session;
    }
}
