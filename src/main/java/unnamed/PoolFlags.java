/*
 * Power-of-two size constants from one byte up to 2^30, plus a BufferSize marker annotation that
 * is kept only in source.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class PoolFlags {
    public static final int SIZE_1 = 1;
    public static final int SIZE_1K = 1 << 10;
    public static final int SIZE_1M = 1 << 20;
    /**
     * 1 << 30 is the largest power of two that fits in a positive int.
     */
    public static final int SIZE_1G = 1 << 30;

    @Retention(RetentionPolicy.SOURCE)
    public @interface BufferSize {}
}
