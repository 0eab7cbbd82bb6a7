package unnamed;

/**
 * Encodes events of type E into bytes and supplies the header and footer bytes.
 *
 * @param <E> Event type.
 */
public interface FrameCodec<E> extends LoggerContextAware, Startable {
    /**
     * Encodes a single event; header and footer bytes are supplied separately.
     */
    public byte[] encode(E event);

    public byte[] headerBytes();

    public byte[] footerBytes();

}
