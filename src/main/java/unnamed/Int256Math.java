/*
 * Fixed-width arithmetic on 256-bit unsigned integers stored as eight 32-bit words, with the least
 * significant word at index 0. Each word is widened with a 0xffffffffL mask so it is read as
 * unsigned, and carries or borrows move between words through a 64-bit accumulator. The add,
 * subtract, compare and test methods work on eight-word arrays. multiply and square produce a
 * 16-word (512-bit) result, and copyToOffset can write an eight-word value into either half of
 * such an array. No method allocates, so callers supply every output array.
 */
package unnamed;

public abstract class Int256Math {

    /**
     * c += a + b, returns the carry.
     */
    public static int add(int[] a, int[] b, int[] c) {
        // Each step adds three unsigned words plus the incoming carry, and the sum stays below
        // 3·2^32, so the carry is always 0, 1 or 2. Example: with every word of a, b and c at
        // 0xffffffff, word 0 becomes 0xfffffffd with carry 2, each later word becomes 0xffffffff
        // with carry 2, and the method returns 2.
        long carry = 0;
        carry += (a[0] & 0xffffffffL) + (b[0] & 0xffffffffL) + (c[0] & 0xffffffffL);
        c[0] = (int) carry;
        carry >>>= 32;
        carry += (a[1] & 0xffffffffL) + (b[1] & 0xffffffffL) + (c[1] & 0xffffffffL);
        c[1] = (int) carry;
        carry >>>= 32;
        carry += (a[2] & 0xffffffffL) + (b[2] & 0xffffffffL) + (c[2] & 0xffffffffL);
        c[2] = (int) carry;
        carry >>>= 32;
        carry += (a[3] & 0xffffffffL) + (b[3] & 0xffffffffL) + (c[3] & 0xffffffffL);
        c[3] = (int) carry;
        carry >>>= 32;
        carry += (a[4] & 0xffffffffL) + (b[4] & 0xffffffffL) + (c[4] & 0xffffffffL);
        c[4] = (int) carry;
        carry >>>= 32;
        carry += (a[5] & 0xffffffffL) + (b[5] & 0xffffffffL) + (c[5] & 0xffffffffL);
        c[5] = (int) carry;
        carry >>>= 32;
        carry += (a[6] & 0xffffffffL) + (b[6] & 0xffffffffL) + (c[6] & 0xffffffffL);
        c[6] = (int) carry;
        carry >>>= 32;
        carry += (a[7] & 0xffffffffL) + (b[7] & 0xffffffffL) + (c[7] & 0xffffffffL);
        c[7] = (int) carry;
        carry >>>= 32;
        return (int) carry;
    }

    /**
     * Unsigned comparison: a >= b.
     */
    public static boolean isGreaterOrEqual(int[] a, int[] b) {
        // Scans from the most significant word down, so the first word that differs decides the
        // result, and equal values fall through to true.
        for (int i = 7; i >= 0; --i) {
            // Flipping the sign bit maps unsigned order onto signed order: 0xffffffff becomes
            // 0x7fffffff, the largest, and 0 becomes Integer.MIN_VALUE, the smallest.
            int ai = a[i] ^ Integer.MIN_VALUE;
            int bi = b[i] ^ Integer.MIN_VALUE;
            if (ai < bi) {
                return false;
            } else if (ai > bi) {
                return true;
            }
        }
        return true;
    }

    /**
     * r = a * a, as a 16-word result.
     */
    public static void square(int[] a, int[] r) {
        // a and r must be different arrays, and r must hold 16 words, because the loop overwrites
        // r[2..15] while a[1..7] are still read later. The earlier contents of r are ignored,
        // since each word of r is written before it is read.
        long a0 = a[0] & 0xffffffffL;
        int rIndex = 16;
        int lowWord = 0;
        int index = 7;
        // Halved squares of a[7]..a[1] go into the upper words of r
        do {
            long ai = a[index--] & 0xffffffffL;
            long sq = ai * ai;
            // Shifts the concatenated squares right by one bit: bit 0 of the higher square's low
            // word, held in lowWord, becomes bit 31 of this square's high word.
            r[--rIndex] = lowWord << 31 | (int) (sq >>> 33);
            r[--rIndex] = (int) (sq >>> 1);
            // After the last pass, lowWord holds the low word of a[1]², and its bit 0 enters word
            // 1 at the col1 step.
            lowWord = (int) sq;
        } while (index > 0);

        // Add the cross products and shift the whole result left by one bit
        long sq0 = a0 * a0;
        // Cross products start at word 1, so word 0 of the square is just the low word of a[0]².
        r[0] = (int) sq0;
        long a1 = a[1] & 0xffffffffL;
        long col2a = r[2] & 0xffffffffL;
        // colN is the running unsigned sum for word N: its low 32 bits become the halved word wN
        // and its upper bits carry into column N+1. Example with a = 2^32 (only a[1] = 1): the
        // loop left r[2] = r[3] = 0 and lowWord = 1, so col1 = 2^31, w1 = 0x80000000, r[1] = 0,
        // and r[2] receives w1 >>> 31 = 1, which gives 2^64.
        long col1 = (lowWord << 31 & 0xffffffffL | sq0 >>> 33) + a1 * a0;
        int w1 = (int) col1;
        // Doubling word 1 needs bit 32 of a[0]², which sq0 >>> 33 dropped, as its new lowest bit.
        r[1] = w1 << 1 | (int) (sq0 >>> 32) & 1;
        long a2 = a[2] & 0xffffffffL;
        int r3 = r[3];
        int r4 = r[4];
        long col2b = col2a + (col1 >>> 32) + a2 * a0;
        int w2 = (int) col2b;
        // Each doubled word takes the top bit of the previous halved word as its lowest bit, which
        // carries the one-bit left shift across word boundaries.
        r[2] = w2 << 1 | w1 >>> 31;
        long col3a = (r3 & 0xffffffffL) + ((col2b >>> 32) + a2 * a1);
        long col4a = (r4 & 0xffffffffL) + (col3a >>> 32);
        long a3 = a[3] & 0xffffffffL;
        long col5a = (r[5] & 0xffffffffL) + (col4a >>> 32);
        int r6 = r[6];
        long col3b = (col3a & 0xffffffffL) + a3 * a0;
        int w3 = (int) col3b;
        r[3] = w3 << 1 | w2 >>> 31;
        long col4b = (col4a & 0xffffffffL) + ((col3b >>> 32) + a3 * a1);
        long col5b = (col5a & 0xffffffffL) + ((col4b >>> 32) + a3 * a2);
        // Column 5 was built from two partial sums, col5a and col5b, so both of their carries must
        // flow into column 6. The same holds for columns 8, 10 and 14.
        long col6a = (r6 & 0xffffffffL) + (col5a >>> 32) + (col5b >>> 32);
        long a4 = a[4] & 0xffffffffL;
        long col7a = (r[7] & 0xffffffffL) + (col6a >>> 32);
        int r8 = r[8];
        long col4c = (col4b & 0xffffffffL) + a4 * a0;
        int w4 = (int) col4c;
        r[4] = w3 >>> 31 | w4 << 1;
        long col5c = (col5b & 0xffffffffL) + ((col4c >>> 32) + a4 * a1);
        long col6b = (col6a & 0xffffffffL) + ((col5c >>> 32) + a4 * a2);
        long col7b = (col7a & 0xffffffffL) + ((col6b >>> 32) + a4 * a3);
        long col8a = (r8 & 0xffffffffL) + (col7a >>> 32) + (col7b >>> 32);
        long a5 = a[5] & 0xffffffffL;
        long col9a = (r[9] & 0xffffffffL) + (col8a >>> 32);
        int r10 = r[10];
        long col5d = (col5c & 0xffffffffL) + a5 * a0;
        int w5 = (int) col5d;
        r[5] = w5 << 1 | w4 >>> 31;
        long col6c = (col6b & 0xffffffffL) + ((col5d >>> 32) + a5 * a1);
        long col7c = (col7b & 0xffffffffL) + ((col6c >>> 32) + a5 * a2);
        long col8b = (col8a & 0xffffffffL) + ((col7c >>> 32) + a5 * a3);
        long col9b = (col9a & 0xffffffffL) + ((col8b >>> 32) + a5 * a4);
        long col10a = (r10 & 0xffffffffL) + (col9a >>> 32) + (col9b >>> 32);
        long a6 = a[6] & 0xffffffffL;
        long col11a = (r[11] & 0xffffffffL) + (col10a >>> 32);
        long col12a = (r[12] & 0xffffffffL) + (col11a >>> 32);
        long col6d = (col6c & 0xffffffffL) + a6 * a0;
        int w6 = (int) col6d;
        r[6] = w6 << 1 | w5 >>> 31;
        long col7d = (col7c & 0xffffffffL) + ((col6d >>> 32) + a6 * a1);
        long col8c = (col8b & 0xffffffffL) + ((col7d >>> 32) + a6 * a2);
        long col9c = (col9b & 0xffffffffL) + ((col8c >>> 32) + a6 * a3);
        long col10b = (col10a & 0xffffffffL) + ((col9c >>> 32) + a6 * a4);
        long col11b = (col11a & 0xffffffffL) + ((col10b >>> 32) + a6 * a5);
        long col12b = col12a + (col11b >>> 32);
        long a7 = a[7] & 0xffffffffL;
        long col13a = (r[13] & 0xffffffffL) + (col12b >>> 32);
        int r14 = r[14];
        long col7e = (col7d & 0xffffffffL) + a0 * a7;
        int w7 = (int) col7e;
        r[7] = w6 >>> 31 | w7 << 1;
        long col8d = (col8c & 0xffffffffL) + ((col7e >>> 32) + a1 * a7);
        long col9d = (col9c & 0xffffffffL) + ((col8d >>> 32) + a7 * a2);
        long col10c = (col10b & 0xffffffffL) + ((col9d >>> 32) + a7 * a3);
        long col11c = (col11b & 0xffffffffL) + ((col10c >>> 32) + a7 * a4);
        long col12c = (col12b & 0xffffffffL) + ((col11c >>> 32) + a7 * a5);
        long col13b = (col13a & 0xffffffffL) + ((col12c >>> 32) + a7 * a6);
        long col14a = (r14 & 0xffffffffL) + (col13a >>> 32) + (col13b >>> 32);
        int w8 = (int) col8d;
        r[8] = w7 >>> 31 | w8 << 1;
        int w9 = (int) col9d;
        r[9] = w8 >>> 31 | w9 << 1;
        int w10 = (int) col10c;
        r[10] = w9 >>> 31 | w10 << 1;
        int w11 = (int) col11c;
        r[11] = w10 >>> 31 | w11 << 1;
        int w12 = (int) col12c;
        r[12] = w11 >>> 31 | w12 << 1;
        int w13 = (int) col13b;
        r[13] = w12 >>> 31 | w13 << 1;
        int w14 = (int) col14a;
        r[14] = w13 >>> 31 | w14 << 1;
        // Operator precedence makes this (r[15] + final carry) << 1, with bit 31 of w14 then ORed
        // in as the lowest bit.
        r[15] = w14 >>> 31 | r[15] + (int) (col14a >>> 32) << 1;
    }

    public static boolean isZero(int[] a) {
        for (int i = 0; i < 8; ++i) {
            if (a[i] != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * c = a * b, as a 16-word result.
     */
    public static void multiply(int[] a, int[] b, int[] c) {
        // c must be a separate array of at least 16 words, because its words are written while
        // a[1..7] and b are still being read. Its earlier contents are ignored: the first row,
        // a[0]·b, writes c[0..8] outright, and later rows only read words that an earlier row
        // wrote.
        long aVal = (a[0]) & 0xFFFFFFFFL;
        long bVal = (b[0]) & 0xFFFFFFFFL;
        long cVal = (b[1]) & 0xFFFFFFFFL;
        long dVal = (b[2]) & 0xFFFFFFFFL;
        long eVal = (b[3]) & 0xFFFFFFFFL;
        long FVal = (b[4]) & 0xFFFFFFFFL;
        long gVal = (b[5]) & 0xFFFFFFFFL;
        long hVal = (b[6]) & 0xFFFFFFFFL;
        long iVal = (b[7]) & 0xFFFFFFFFL;

        long cProd = 0;

        long fProd = aVal * bVal;
        c[0] = (int) (cProd + fProd);
        cProd = (cProd + fProd) >>> 32;
        fProd = aVal * cVal;
        c[1] = (int) (cProd + fProd);
        cProd = (cProd + fProd) >>> 32;
        fProd = aVal * dVal;
        c[2] = (int) (cProd + fProd);
        cProd = (cProd + fProd) >>> 32;
        fProd = aVal * eVal;
        c[3] = (int) (cProd + fProd);
        cProd = (cProd + fProd) >>> 32;
        fProd = aVal * FVal;
        c[4] = (int) (cProd + fProd);
        cProd = (cProd + fProd) >>> 32;
        fProd = aVal * gVal;
        c[5] = (int) (cProd + fProd);
        cProd = (cProd + fProd) >>> 32;
        fProd = aVal * hVal;
        c[6] = (int) (cProd + fProd);
        cProd = (cProd + fProd) >>> 32;
        fProd = aVal * iVal;
        c[7] = (int) (cProd + fProd);
        cProd = (cProd + fProd) >>> 32;
        c[8] = (int) cProd;

        // Each later row adds a[aInd]·b into c[aInd..aInd+7]. Its final carry is assigned, not
        // added, to c[aInd+8], because no earlier row reached that word.
        for (int aInd = 1; aInd < 8; ++aInd) {
            int cInd = aInd;
            aVal = (a[aInd]) & 0xFFFFFFFFL;
            // A 32×32 product plus two 32-bit words is at most (2^32−1)² + 2(2^32−1) = 2^64−1, so
            // the sum fits in 64 unsigned bits and >>> 32 gives the exact carry.
            fProd = aVal * bVal + ((c[cInd]) & 0xFFFFFFFFL);
            c[cInd] = (int) fProd;
            cProd = (fProd) >>> 32;
            ++cInd;
            fProd = aVal * cVal + (c[cInd] & 0xFFFFFFFFL);
            c[cInd] = (int) (cProd + fProd);
            cProd = (cProd + fProd) >>> 32;
            ++cInd;
            fProd = aVal * dVal + (c[cInd] & 0xFFFFFFFFL);
            c[cInd] = (int) (cProd + fProd);
            cProd = (cProd + fProd) >>> 32;
            ++cInd;
            fProd = aVal * eVal + ((c[cInd]) & 0xFFFFFFFFL);
            c[cInd] = (int) (cProd + fProd);
            cProd = (cProd + fProd) >>> 32;
            ++cInd;
            fProd = aVal * FVal + (c[cInd] & 0xFFFFFFFFL);
            c[cInd] = (int) (cProd + fProd);
            cProd = (cProd + fProd) >>> 32;
            ++cInd;
            fProd = aVal * gVal + ((c[cInd]) & 0xFFFFFFFFL);
            c[cInd] = (int) (cProd + fProd);
            cProd = (cProd + fProd) >>> 32;
            ++cInd;
            fProd = aVal * hVal + (c[cInd] & 0xFFFFFFFFL);
            c[cInd] = (int) (cProd + fProd);
            cProd = (cProd + fProd) >>> 32;
            ++cInd;
            fProd = aVal * iVal + (c[cInd] & 0xFFFFFFFFL);
            c[cInd] = (int) (cProd + fProd);
            cProd = (cProd + fProd) >>> 32;
            ++cInd;
            c[cInd] = (int) cProd;
        }
    }

    /**
     * dest needs at least offset + 8 words; offset 8 fills the upper half of a 16-word product
     * array.
     */
    public static void copyToOffset(int[] src, int[] dest, int offset) {
        dest[offset] = src[0];
        dest[offset + 1] = src[1];
        dest[offset + 2] = src[2];
        dest[offset + 3] = src[3];
        dest[offset + 4] = src[4];
        dest[offset + 5] = src[5];
        dest[offset + 6] = src[6];
        dest[offset + 7] = src[7];
    }

    public static boolean isEqual(int[] a, int[] b) {
        for (int i = 7; i >= 0; --i) {
            if (a[i] != b[i]) {
                return false;
            }
        }
        return true;
    }

    public static boolean isOne(int[] a) {
        if (a[0] != 1) {
            return false;
        }
        for (int i = 1; i < 8; ++i) {
            if (a[i] != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * c = a - b, returns the borrow (0 or -1).
     */
    public static int subtract(int[] a, int[] b, int[] c) {
        // The signed >>= keeps a negative difference as −1 in the next word, whereas an unsigned
        // shift would turn it into a large positive value. Example: 0 − 1 leaves −1, stored as
        // 0xffffffff, and that −1 ripples through every word, so c becomes 2^256 − 1 and the
        // method returns −1.
        long borrow = 0;
        borrow += (a[0] & 0xffffffffL) - (b[0] & 0xffffffffL);
        c[0] = (int) borrow;
        borrow >>= 32;
        borrow += (a[1] & 0xffffffffL) - (b[1] & 0xffffffffL);
        c[1] = (int) borrow;
        borrow >>= 32;
        borrow += (a[2] & 0xffffffffL) - (b[2] & 0xffffffffL);
        c[2] = (int) borrow;
        borrow >>= 32;
        borrow += (a[3] & 0xffffffffL) - (b[3] & 0xffffffffL);
        c[3] = (int) borrow;
        borrow >>= 32;
        borrow += (a[4] & 0xffffffffL) - (b[4] & 0xffffffffL);
        c[4] = (int) borrow;
        borrow >>= 32;
        borrow += (a[5] & 0xffffffffL) - (b[5] & 0xffffffffL);
        c[5] = (int) borrow;
        borrow >>= 32;
        borrow += (a[6] & 0xffffffffL) - (b[6] & 0xffffffffL);
        c[6] = (int) borrow;
        borrow >>= 32;
        borrow += (a[7] & 0xffffffffL) - (b[7] & 0xffffffffL);
        c[7] = (int) borrow;
        borrow >>= 32;
        return (int) borrow;
    }
}
