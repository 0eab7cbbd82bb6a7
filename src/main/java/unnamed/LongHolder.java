package unnamed;

/**
 * A simple wrapper class to hold a mutable long value.
 *
 */
public final class LongHolder {
    /**
     * Plain public field with no locking. Starts at zero.
     */
    public long value = 0;
}
