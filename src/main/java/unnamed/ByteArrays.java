/*
 * Static byte-array helpers that accept null: copying returns null for null input and a fresh
 * clone otherwise, while equality and hashing defer to java.util.Arrays, where two nulls compare
 * equal.
 */
package unnamed;

import java.util.Arrays;

/**
 * Null-tolerant helpers for byte arrays.
 */
public final class ByteArrays {
    public static byte[] copy(byte[] data) {
        return data == null ? null : data.clone();
    }

    public static byte[] copyOf(byte[] data) {
        return copy(data);
    }

    public static boolean areEqual(byte[] a, byte[] b) {
        return Arrays.equals(a, b);
    }

    public static boolean equals(byte[] a, byte[] b) {
        return Arrays.equals(a, b);
    }

    public static int hash(byte[] data) {
        return Arrays.hashCode(data);
    }

    public static int hashCode(byte[] data) {
        return Arrays.hashCode(data);
    }
}
