// Stand-in for ML Kit's transformer of already encoded log payloads, as FirebaseTransportProvider
// names it (ML Kit is not served): the bytes pass unchanged.
package unnamed;

public final class ProtoTransformer implements Transformer<byte[], byte[]> {
    public static final ProtoTransformer INSTANCE = new ProtoTransformer();

    @Override
    public byte[] apply(byte[] bytes) {
        return bytes;
    }
}
