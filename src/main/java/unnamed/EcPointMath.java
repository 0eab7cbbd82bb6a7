package unnamed;

import java.math.BigInteger;

/**
 * Static helpers for two-scalar wNAF multiplication and batch inversion. No method keeps state
 * between calls.
 */
public final class EcPointMath {
    /**
     * Rejects a point that belongs to another curve and returns it as a point of {@code curve}.
     */
    public static com.qiyukf.nimlib.push.packet.a.b.a.c multiplyPoint(
            com.qiyukf.nimlib.push.packet.a.b.a.b curve, 
            com.qiyukf.nimlib.push.packet.a.b.a.c point) 
        {
        // The curve check comes first, so a point from another curve throws before curve.a ever
        // receives it.
        if (!curve.a(point.c()))
        {
            throw new IllegalArgumentException("Point must be on the same curve");
        }
    
        return curve.a(point);
    }

    /**
     * Computes p * a + q * b from interleaved wNAF representations of both scalars.
     *
     * @param p The first (left-hand-side) point.
     * @param a The first (left-hand-side) value as an integer.
     * @param q The second (right-hand-side) point.
     * @param b The second (right-hand-side) value as an integer.
     * @return A point representing p * a + q * b
     */
    public static com.qiyukf.nimlib.push.packet.a.b.a.c multiplyTwoScalars(
            com.qiyukf.nimlib.push.packet.a.b.a.c p, 
            BigInteger a, 
            com.qiyukf.nimlib.push.packet.a.b.a.c q, 
            BigInteger b) 
    {
        // The sign flag is 1 for negative and 0 otherwise, so a zero scalar counts as
        // non-negative.
        int aSign = a.signum() < 0 ? 1 : 0;
        int bSign = b.signum() < 0 ? 1 : 0;
        BigInteger aAbs = a.abs(), bAbs = b.abs();

        // The width is clamped to 2..16 whatever i.a returns. A result of 1 becomes 2, and 20
        // becomes 16.
        int wnafWidth1 = Math.max(2, Math.min(16, com.qiyukf.nimlib.push.packet.a.b.a.i.a(aAbs.bitLength())));
        int wnafWidth2 = Math.max(2, Math.min(16, com.qiyukf.nimlib.push.packet.a.b.a.i.a(bAbs.bitLength())));

        PrecomputedPoints p1 = com.qiyukf.nimlib.push.packet.a.b.a.i.a(p, wnafWidth1);
        PrecomputedPoints p2 = com.qiyukf.nimlib.push.packet.a.b.a.i.a(q, wnafWidth2);

        // A negative scalar swaps the positive and negative tables. The digits of |a| then pick
        // negated multiples, and the sum equals a·p.
        com.qiyukf.nimlib.push.packet.a.b.a.c[] preCompA = aSign == 0 ? p1.a() : p1.b();
        com.qiyukf.nimlib.push.packet.a.b.a.c[] preCompB = bSign == 0 ? p2.a() : p2.b();

        com.qiyukf.nimlib.push.packet.a.b.a.c[] preCompNegA = aSign == 0 ? p1.b() : p1.a();
        com.qiyukf.nimlib.push.packet.a.b.a.c[] preCompNegB = bSign == 0 ? p2.b() : p2.a();

        // Digits are recoded from the absolute values. Sign is handled only by the table swap
        // above.
        byte[] wnafA = com.qiyukf.nimlib.push.packet.a.b.a.i.b(wnafWidth1, aAbs);
        byte[] wnafB = com.qiyukf.nimlib.push.packet.a.b.a.i.b(wnafWidth2, bAbs);

        return sumWnafTerms(preCompA, preCompNegA, wnafA, preCompB, preCompNegB, wnafB);
    }

    /**
     * Computes p * a + q * b where q is derived from p through {@code packetProvider},
     * using a single wNAF width for both scalars.
     *
     * @param p The first (left-hand-side) point.
     * @param a The first (left-hand-side) value as an integer.
     * @param packetProvider The mapping that derives the second point from p.
     * @param b The second (right-hand-side) value as an integer.
     * @return A point representing p * a + q * b
     */
    public static com.qiyukf.nimlib.push.packet.a.b.a.c multiplyTwoScalarsMapped(
            com.qiyukf.nimlib.push.packet.a.b.a.c p, 
            BigInteger a, 
            PacketProvider packetProvider,
            BigInteger b) 
        {
        int aSign = a.signum() < 0 ? 1 : 0;
        int bSign = b.signum() < 0 ? 1 : 0;
        BigInteger aAbs = a.abs(), bAbs = b.abs();
    
        // One width comes from the longer scalar. With bit lengths 256 and 128, both scalars use
        // the width derived from 256.
        int maxBitLength = Math.max(aAbs.bitLength(), bAbs.bitLength());
        int wnafWidth = Math.max(2, Math.min(16, com.qiyukf.nimlib.push.packet.a.b.a.i.a(maxBitLength)));

        // The tables fetched next take no width, so the recoding at 92 and 93 must use this same
        // wnafWidth.
        com.qiyukf.nimlib.push.packet.a.b.a.c q = com.qiyukf.nimlib.push.packet.a.b.a.i.a(p, wnafWidth, packetProvider);
        PrecomputedPoints p1 = com.qiyukf.nimlib.push.packet.a.b.a.i.a(p);
        PrecomputedPoints p2 = com.qiyukf.nimlib.push.packet.a.b.a.i.a(q);

        com.qiyukf.nimlib.push.packet.a.b.a.c[] preCompA = aSign == 0 ? p1.a() : p1.b();
        com.qiyukf.nimlib.push.packet.a.b.a.c[] preCompB = bSign == 0 ? p2.a() : p2.b();

        com.qiyukf.nimlib.push.packet.a.b.a.c[] preCompNegA = aSign == 0 ? p1.b() : p1.a();
        com.qiyukf.nimlib.push.packet.a.b.a.c[] preCompNegB = bSign == 0 ? p2.b() : p2.a();

        byte[] wnafA = com.qiyukf.nimlib.push.packet.a.b.a.i.b(wnafWidth, aAbs);
        byte[] wnafB = com.qiyukf.nimlib.push.packet.a.b.a.i.b(wnafWidth, bAbs);

        return sumWnafTerms(preCompA, preCompNegA, wnafA, preCompB, preCompNegB, wnafB);
    }

    /**
     * Inverts the first {@code len} elements in place with a single inversion,
     * multiplying the running product by {@code scale} when it is given.
     */
    public static void applyBatchInverse(FieldElement[] xs, int len, FieldElement scale) {
        // len must be at least 1, because zs[0] is written unconditionally. Entries of xs past len
        // are left untouched. After the loop, zs[i] holds the running product of xs[0] through
        // xs[i].
        FieldElement[] zs = new FieldElement[len];
        zs[0] = xs[0];
        int i = 0;
        while (++i < len)
            zs[i] = zs[i - 1].multiply(xs[i]);
        // The loop exits with i equal to len, so step back to the last index.
        --i;
        // Folding scale into the total makes each result the inverse of xs[j]·scale.
        if (scale != null)
            zs[i] = zs[i].multiply(scale);
        FieldElement inverse = zs[i].invert();
        while (i > 0) {
            // j keeps the index being solved while i drops to the prefix ending just before it.
            // With len 3, xs[2] gets (x0·x1)·inverse, then inverse absorbs x2.
            final int j = i--;
            // The old value must be saved before it is overwritten, because inverse still needs
            // that factor.
            FieldElement tmp = xs[j];
            xs[j] = zs[i].multiply(inverse);
            inverse = inverse.multiply(tmp);
        }
        // Every factor except xs[0] has been removed from inverse, so what remains is the inverse
        // of xs[0].
        xs[0] = inverse;
    }

    /**
     * Walks both digit arrays from the top index down. Nonzero digits are odd, so digit d selects
     * table entry |d|>>>1: 1→0, 3→1, -5→2. preCompA must be non-empty.
     */
    private static com.qiyukf.nimlib.push.packet.a.b.a.c sumWnafTerms(
        com.qiyukf.nimlib.push.packet.a.b.a.c[] preCompA, com.qiyukf.nimlib.push.packet.a.b.a.c[] preCompNegA, byte[] wnafA,
        com.qiyukf.nimlib.push.packet.a.b.a.c[] preCompB, com.qiyukf.nimlib.push.packet.a.b.a.c[] preCompNegB, byte[] wnafB)
    {
        // The shorter array reads as zero above its length.
        int len = Math.max(wnafA.length, wnafB.length);
        com.qiyukf.nimlib.push.packet.a.b.a.c infinity = preCompA[0].c().b();
        com.qiyukf.nimlib.push.packet.a.b.a.c Q = infinity;

        int zeroes = 0;
        for (int i = len - 1; i >= 0; --i)
        {
            int wiA = i < wnafA.length ? wnafA[i] : 0;
            int wiB = i < wnafB.length ? wnafB[i] : 0;
            // A position where both digits are zero only adds to the pending count.
            if ((wiA | wiB) == 0)
            {
                ++zeroes;
                continue;
            }

            com.qiyukf.nimlib.push.packet.a.b.a.c r = infinity;
            if (wiA != 0)
            {
                r = r.b(wiA < 0 ? preCompNegA[(-wiA) >>> 1] : preCompA[wiA >>> 1]);
            }
            if (wiB != 0)
            {
                r = r.b(wiB < 0 ? preCompNegB[(-wiB) >>> 1] : preCompB[wiB >>> 1]);
            }

            // The pending count is applied before r is combined, so r is not scaled by those
            // positions.
            if (zeroes > 0)
            {
                Q = Q.a(zeroes);
                zeroes = 0;
            }

            Q = Q.d(r);
        }

        // Zero positions at the low end still have to be applied after the loop.
        if (zeroes > 0)
        {
            Q = Q.a(zeroes);
        }

        return Q;
    }
}
