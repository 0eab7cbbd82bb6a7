/*
 * Singleton Transformer that returns its input cast to byte[]; null passes through, other types
 * throw ClassCastException.
 */
package unnamed;

/**
 * 转化字节数组
 */
public final class ByteArrayConverter implements Transformer {

    public static final ByteArrayConverter INSTANCE = new ByteArrayConverter();

    private ByteArrayConverter() {
    }

    @Override
    public final Object apply(Object body) {
        return (byte[]) body;
    }
}
