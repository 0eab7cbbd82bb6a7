// Stands in for Firebase ML's payload transformer (not served): the payload is already proto-encoded bytes, handed on
// unchanged.
package unnamed;

public enum ProtoBytesTransformer implements Transformer<byte[], byte[]> {
    INSTANCE;

    @Override
    public byte[] apply(byte[] bytes) {
        return bytes;
    }
}
