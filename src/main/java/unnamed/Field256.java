/*
 * Arithmetic modulo a fixed 256-bit modulus, with each value held as eight 32-bit words in an int
 * array, least significant word first, read as unsigned. multiply and square form a 16-word
 * product through Int256Math, then fold it to eight words in reduce, which hands its final carry
 * to addWord. add, doubleValue and addWord end by subtracting the modulus once when the result
 * carried past 2^256 or reached the modulus; addFoldConstant performs that subtraction by adding
 * 2^256 minus the modulus. Results stay below the modulus as long as the inputs do.
 */
package unnamed;

import java.math.BigInteger;

public final class Field256
{
    /**
     * The top word 0xfffffffe is why the checks z[7] >>> 1 >= 0x7FFFFFFF, meaning z[7] is at least
     * 0xfffffffe unsigned, serve as a cheap filter before the full compare.
     */
    public static final int[] modulus = new int[]{ 0xffffffff, 0xffffffff, 0x00000000, 0xffffffff, 0xffffffff, 0xffffffff, 0xffffffff,
        0xfffffffe };
    /**
     * Sixteen-word value that multiplyInto subtracts from its 512-bit accumulator; ra[15] >=
     * 0xfffffffe there is the matching quick filter for its top word.
     */
    public static final int[] foldConstant = new int[]{ 0x00000001, 0x00000000, 0xfffffffe, 1, 1,
        0xfffffffe, 0x00000000, 2, 0xfffffffe, -3, 3, -2, -1, -1, 0, -2 };

    public static void negate(int[] x, int[] y)
    {
        // Zero negates to zero rather than to the modulus itself, which would fall outside the
        // reduced range.
        if (Int256Math.isZero(x))
        {
            y[0] = 0;
            y[1] = 0;
            y[2] = 0;
            y[3] = 0;
            y[4] = 0;
            y[5] = 0;
            y[6] = 0;
            y[7] = 0;
            return;
        }
        // For nonzero x below the modulus, modulus minus x lies between 1 and modulus − 1, so no
        // reduction is needed.
        Int256Math.subtract(modulus, x, y);
    }

    public static void multiply(int[] x, int[] y, int[] z)
    {
        // The product goes to a separate 16-word buffer, so z may be the same array as x or y.
        int[] tt = new int[16];
        Int256Math.multiply(x, y, tt);
        reduce(tt, z);
    }

    public static void square(int[] x, int[] z)
    {
        int[] tt = new int[16];
        Int256Math.square(x, tt);
        reduce(tt, z);
    }

    public static void subtract(int[] x, int[] y, int[] z)
    {
        // A nonzero return is taken as a borrow that leaves z as x − y + 2^256. The steps add −1,
        // +1, −1 and −1 at words 0, 2, 3 and 7, which subtracts 2^256 − modulus.
        if (Int256Math.subtract(x, y, z) != 0)
        {
            // A borrow occurred: add the modulus back
            long c = (z[0] & 0xffffffffL) - 1;
            z[0] = (int)c;
            // The signed shift keeps a borrow as −1 in c; when word 0 did not borrow, c is 0 and
            // word 1 is skipped because it needs no change.
            c >>= 32;
            if (c != 0)
            {
                c += (z[1] & 0xffffffffL);
                z[1] = (int)c;
                c >>= 32;
            }
            c += (z[2] & 0xffffffffL) + 1;
            z[2] = (int)c;
            c >>= 32;

            c += (z[3] & 0xffffffffL) - 1;
            z[3] = (int)c;
            c >>= 32;
            // Words 4 to 6 change only when a carry or borrow from word 3 reaches them.
            if (c != 0)
            {
                c += (z[4] & 0xffffffffL);
                z[4] = (int)c;
                c >>= 32;
                c += (z[5] & 0xffffffffL);
                z[5] = (int)c;
                c >>= 32;
                c += (z[6] & 0xffffffffL);
                z[6] = (int)c;
                c >>= 32;
            }
            c += (z[7] & 0xffffffffL) - 1;
            z[7] = (int)c;
        }
    }

    // Reduces a 16-word product to 8 words modulo the field prime
    private static void reduce(int[] x, int[] z)
    {
        long xx08 = x[8] & 0xffffffffL;
        long xx09 = x[9] & 0xffffffffL;
        long xx10 = x[10] & 0xffffffffL;
        long xx11 = x[11] & 0xffffffffL;
        long xx12 = x[12] & 0xffffffffL;
        long xx13 = x[13] & 0xffffffffL;
        long xx14 = x[14] & 0xffffffffL;
        long xx15 = x[15] & 0xffffffffL;

        // The t values are partial sums of the high words shared by several output words, so each
        // is computed once.
        long t0 = xx10 + xx11;
        long t1 = xx13 + xx14;
        long t2 = t1 + (xx15 << 1);
        long t3 = xx08 + xx09 + t1;
        long t4 = t3 + t0 + (xx12 + xx15);
        // cc is signed because some output words subtract high words; the arithmetic shifts pass
        // negative carries up the chain.
        long cc = (x[0] & 0xffffffffL) + t4 + xx13 + xx14 + xx15 + 0L;
        z[0] = (int)cc;
        cc >>= 32;
        cc += t4 - xx08 + xx14 + xx15 + (x[1] & 0xffffffffL);
        z[1] = (int)cc;
        cc >>= 32;
        cc += (x[2] & 0xffffffffL) - t3;
        z[2] = (int)cc;
        cc >>= 32;
        cc += t4 - xx09 - xx10 + xx13 + (x[3] & 0xffffffffL);
        z[3] = (int)cc;
        cc >>= 32;
        cc += t4 - t0 - xx08 + xx14 + (x[4] & 0xffffffffL);
        z[4] = (int)cc;
        cc >>= 32;
        cc += t2 + xx10 + (x[5] & 0xffffffffL);
        z[5] = (int)cc;
        cc >>= 32;
        cc += xx11 + xx14 + xx15 + (x[6] & 0xffffffffL);
        z[6] = (int)cc;
        cc >>= 32;
        cc += t4 + t2 + xx12 + (x[7] & 0xffffffffL);
        z[7] = (int)cc;
        // cc now holds the word above bit 256, which is passed to addWord.
        cc >>= 32;

        addWord((int)cc, z);
    }

    // Adds x * y to the 16-word accumulator ra, subtracting foldConstant on overflow
    public static void multiplyInto(int[] x, int[] y, int[] ra)
    {
        long y_0 = y[0] & 0xffffffffL;
        long y_1 = y[1] & 0xffffffffL;
        long y_2 = y[2] & 0xffffffffL;
        long y_3 = y[3] & 0xffffffffL;
        long y_4 = y[4] & 0xffffffffL;
        long y_5 = y[5] & 0xffffffffL;
        long y_6 = y[6] & 0xffffffffL;
        long y_7 = y[7] & 0xffffffffL;

        long zc = 0;
        // Row i adds x[i] times all of y into ra[i] through ra[i+7], and its carry joins zc, which
        // carries across rows into ra[i+8]; ra must therefore hold 16 words.
        for (int i = 0; i < 8; ++i)
        {
            long c = 0, x_i = x[i] & 0xffffffffL;

            c += x_i * y_0 + (ra[i] & 0xffffffffL);
            ra[i] = (int)c;
            c >>>= 32;

            c += x_i * y_1 + (ra[i + 1] & 0xffffffffL);
            ra[i + 1] = (int)c;
            c >>>= 32;

            c += x_i * y_2 + (ra[i + 2] & 0xffffffffL);
            ra[i + 2] = (int)c;
            c >>>= 32;

            c += x_i * y_3 + (ra[i + 3] & 0xffffffffL);
            ra[i + 3] = (int)c;
            c >>>= 32;

            c += x_i * y_4 + (ra[i + 4] & 0xffffffffL);
            ra[i + 4] = (int)c;
            c >>>= 32;

            c += x_i * y_5 + (ra[i + 5] & 0xffffffffL);
            ra[i + 5] = (int)c;
            c >>>= 32;

            c += x_i * y_6 + (ra[i + 6] & 0xffffffffL);
            ra[i + 6] = (int)c;
            c >>>= 32;

            c += x_i * y_7 + (ra[i + 7] & 0xffffffffL);
            ra[i + 7] = (int)c;
            c >>>= 32;

            zc += c + (ra[i + 8] & 0xffffffffL);
            ra[i + 8] = (int)zc;
            zc >>>= 32;
        }
        // (int)zc is the carry past 512 bits; the second test checks the top word before the full
        // 16-word compare.
        if (((int)zc != 0)
            || (ra[15] >>> 1) >= 0x7FFFFFFF && Nat512.isGreaterOrEqual(16, ra, foldConstant))
        {
            Nat512.subtractFrom(16, foldConstant, ra);
        }
    }

    // Folds the overflow word x back into z and reduces the result
    private static void addWord(int x, int[] z)
    {
        long cc = 0;
        // With x zero nothing is added and only the final compare runs. Otherwise x times (2^256 −
        // modulus) is added, as +x at words 0, 3 and 7 and −x at word 2, the same pattern
        // addFoldConstant uses with 1.
        if (x != 0)
        {
            long xPrime = x & 0xffffffffL;
            cc += (z[0] & 0xffffffffL) + xPrime + 0L;
            z[0] = (int)cc;
            cc >>= 32;
            if (cc != 0)
            {
                cc += (z[1] & 0xffffffffL);
                z[1] = (int)cc;
                cc >>= 32;
            }
            cc += (z[2] & 0xffffffffL) - xPrime;
            z[2] = (int)cc;
            cc >>= 32;

            cc += (z[3] & 0xffffffffL) + xPrime;
            z[3] = (int)cc;
            cc >>= 32;

            if (cc != 0)
            {
                cc += (z[4] & 0xffffffffL);
                z[4] = (int)cc;
                cc >>= 32;
                cc += (z[5] & 0xffffffffL);
                z[5] = (int)cc;
                cc >>= 32;
                cc += (z[6] & 0xffffffffL);
                z[6] = (int)cc;
                cc >>= 32;
            }
            cc += (z[7] & 0xffffffffL) + xPrime;
            z[7] = (int)cc;
            cc >>= 32;
        }

        if (cc != 0
            || (z[7] >>> 1) >= 0x7FFFFFFF && Int256Math.isGreaterOrEqual(z, modulus))
        {
            addFoldConstant(z);
        }
    }

    public static void doubleValue(int[] x, int[] z)
    {
        int c;
        {
            c = 0;
            // Shifts left by one across the words: each word takes the previous word's top bit as
            // its new low bit. After the loop c holds the old x[7], and its top bit is the bit
            // pushed past 2^256. For example, x[0] = 0x80000000 with the other words zero gives
            // z[0] = 0 and z[1] = 1.
            for (int i = 0; i < 8; ++i)
            {
                int next = x[i];
                z[i] = (next << 1) | (c >>> 31);
                c = next;
            }
        }
        if ((c >>> 31) != 0
            || ((z[7] >>> 1) >= 0x7FFFFFFF && Int256Math.isGreaterOrEqual(z, modulus)))
        {
            Field256.addFoldConstant(z);
        }
    }

    public static void squareRepeated(int[] x, int n, int[] z)
    {
        int[] tt = new int[16];
        Int256Math.square(x, tt);
        reduce(tt, z);

        // Runs n squarings in all, so n = 3 yields x^8; an n of 0 or less still squares once,
        // because the first step is outside the loop. The 16-word buffer is reused for each step.
        while (--n > 0)
        {
            Int256Math.square(z, tt);
            reduce(tt, z);
        }
    }

    // Adds 2^256 - modulus to z, which subtracts the modulus modulo 2^256
    private static void addFoldConstant(int[] z)
    {
        long cc = 0L;
        // Traced on a value equal to the modulus: words 0, 1, 3, 4, 5 and 6 become 0 and each
        // carries 1, word 2 gets +1 − 1 and stays 0, and word 7 gets 0xfffffffe + 1 + 1 and wraps
        // to 0. The carry out of word 7 is dropped, which removes the 2^256.
        cc += (z[0] & 0xffffffffL) + 1L;
        z[0] = (int)cc;
        cc >>= 32;
        // Word 1 changes only when word 0 carried, and words 4 to 6 only when word 3 carried.
        if (cc != 0)
        {
            cc += (z[1] & 0xffffffffL);
            z[1] = (int)cc;
            cc >>= 32;
        }
        cc += (z[2] & 0xffffffffL) - 1L;
        z[2] = (int)cc;
        cc >>= 32;

        cc += (z[3] & 0xffffffffL) + 1L;
        z[3] = (int)cc;
        cc >>= 32;
        if (cc != 0)
        {
            cc += (z[4] & 0xffffffffL);
            z[4] = (int)cc;
            cc >>= 32;
            cc += (z[5] & 0xffffffffL);
            z[5] = (int)cc;
            cc >>= 32;
            cc += (z[6] & 0xffffffffL);
            z[6] = (int)cc;
            cc >>= 32;
        }
        cc += (z[7] & 0xffffffffL) + 1L;
        z[7] = (int)cc;
    }

    public static void add(int[] x, int[] y, int[] z)
    {
        long cc = 0;
        cc += (x[0] & 0xffffffffL) + (y[0] & 0xffffffffL);
        z[0] = (int)cc;
        cc >>>= 32;
        cc += (x[1] & 0xffffffffL) + (y[1] & 0xffffffffL);
        z[1] = (int)cc;
        cc >>>= 32;
        cc += (x[2] & 0xffffffffL) + (y[2] & 0xffffffffL);
        z[2] = (int)cc;
        cc >>>= 32;
        cc += (x[3] & 0xffffffffL) + (y[3] & 0xffffffffL);
        z[3] = (int)cc;
        cc >>>= 32;
        cc += (x[4] & 0xffffffffL) + (y[4] & 0xffffffffL);
        z[4] = (int)cc;
        cc >>>= 32;
        cc += (x[5] & 0xffffffffL) + (y[5] & 0xffffffffL);
        z[5] = (int)cc;
        cc >>>= 32;
        cc += (x[6] & 0xffffffffL) + (y[6] & 0xffffffffL);
        z[6] = (int)cc;
        cc >>>= 32;
        cc += (x[7] & 0xffffffffL) + (y[7] & 0xffffffffL);
        z[7] = (int)cc;
        cc >>>= 32;

        // With both inputs below the modulus, the sum is below twice the modulus, so one
        // conditional subtraction leaves it reduced.
        if (cc != 0 || z[7] >>> 1 >= 0x7FFFFFFF && Int256Math.isGreaterOrEqual(z, modulus))
        {
            Field256.addFoldConstant(z);
        }
    }

    public static int[] fromBigInteger(BigInteger x)
    {
        // Rejects negative values and any above 2^256 − 1; zero skips the loop and stays all
        // zeros.
        if (x.signum() < 0 || x.bitLength() > 256)
            throw new IllegalArgumentException();
        int[] z = new int[8];
        int i = 0;
        while (x.signum() != 0)
        {
            // intValue gives the low 32 bits, so words fill least significant first, and the
            // 256-bit limit keeps i at most 8.
            z[i++] = x.intValue();
            x = x.shiftRight(32);
        }
        // Values from the modulus up to 2^256 − 1 need one plain subtraction; since 2^256 is below
        // twice the modulus, the result is below the modulus.
        if (z[7] >>> 1 >= 0x7FFFFFFF)
        {
            if (Int256Math.isGreaterOrEqual(z, modulus))
            {
                long c = (z[0] & 0xffffffffL) - (modulus[0] & 0xffffffffL);
                z[0] = (int)c;
                c >>= 32;
                c += (z[1] & 0xffffffffL) - (modulus[1] & 0xffffffffL);
                z[1] = (int)c;
                c >>= 32;
                c += (z[2] & 0xffffffffL) - (modulus[2] & 0xffffffffL);
                z[2] = (int)c;
                c >>= 32;
                c += (z[3] & 0xffffffffL) - (modulus[3] & 0xffffffffL);
                z[3] = (int)c;
                c >>= 32;
                c += (z[4] & 0xffffffffL) - (modulus[4] & 0xffffffffL);
                z[4] = (int)c;
                c >>= 32;
                c += (z[5] & 0xffffffffL) - (modulus[5] & 0xffffffffL);
                z[5] = (int)c;
                c >>= 32;
                c += (z[6] & 0xffffffffL) - (modulus[6] & 0xffffffffL);
                z[6] = (int)c;
                c >>= 32;
                c += (z[7] & 0xffffffffL) - (modulus[7] & 0xffffffffL);
                z[7] = (int)c;
            }
        }
        return z;
    }
}
