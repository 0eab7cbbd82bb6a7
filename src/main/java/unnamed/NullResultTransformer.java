package unnamed;

@ClassVersion(code = 7, name = "9")
public class NullResultTransformer extends Message2 {
    /**
     * Ignores the buffer and always returns null.
     */
    @Override
    public final PacketBuffer process(PacketBuffer buffer) throws Exception {
        return null;
    }
}
