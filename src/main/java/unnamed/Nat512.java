/*
 * Both methods touch only the first len words. Comparison walks from the top word down;
 * subtraction walks from word 0 up, carrying a borrow.
 */
package unnamed;

/**
 * Unsigned multi-word arithmetic on little-endian int arrays of a given length.
 */
public final class Nat512 {
    private Nat512() {
    }

    public static boolean isGreaterOrEqual(int len, int[] x, int[] y) {
        for (int i = len - 1; i >= 0; --i) {
            // Flipping the sign bit makes a signed comparison order the words as unsigned:
            // 0xFFFFFFFF becomes 0x7FFFFFFF, which is larger than 1 once it becomes 0x80000001.
            int a = x[i] ^ Integer.MIN_VALUE, b = y[i] ^ Integer.MIN_VALUE;
            if (a != b) {
                return a > b;
            }
        }
        // All words equal, or len 0, counts as greater or equal.
        return true;
    }

    // z -= x; returns the borrow (0 or -1)
    public static int subtractFrom(int len, int[] x, int[] z) {
        long c = 0;
        for (int i = 0; i < len; ++i) {
            c += (z[i] & 0xffffffffL) - (x[i] & 0xffffffffL);
            z[i] = (int) c;
            // The arithmetic shift leaves 0, or -1 after a borrow. For example, z[0]=0 and x[0]=1
            // give c=-1, store 0xFFFFFFFF in z[0] and carry a borrow of -1 into the next word.
            c >>= 32;
        }
        return (int) c;
    }
}
