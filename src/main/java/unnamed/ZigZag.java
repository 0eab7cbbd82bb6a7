/*
 * Static helpers mapping ZigZag-encoded int and long values back to signed values.
 */
package unnamed;

/**
 * Helpers for decoding ZigZag-encoded values.
 */
public class ZigZag {
    private static volatile int sMaxCount = 100;
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
    }

    public ZigZag(final ZigZagSource source) {}

    public static int decodeZigZag(final int data) {
        // Example: 3 gives (3 >>> 1) ^ -(1) = 1 ^ -1 = -2, and 4 gives 2 ^ 0 = 2.
        return data >>> 1 ^ - (data & 1);
    }

    public static long decodeZigZagLong(final long data) {
        return data >>> 1 ^ -(1L & data);
    }
}
