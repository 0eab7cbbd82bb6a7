// Stand-in for the window-NAF helper of the customer-service (Qiyu) SDK's crypto copy (obfuscated
// name; not served), as EcPointMath calls it: window widths, the signed-digit recoding of a scalar,
// and tables of a point's odd multiples kept per point.
package com.qiyukf.nimlib.push.packet.a.b.a;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import unnamed.PacketProvider;
import unnamed.PrecomputedPoints;

public final class i {
    private static final Map<c, PrecomputedPoints> TABLES = Collections.synchronizedMap(new WeakHashMap<>());

    private i() {
    }

    /** The window width for a scalar of the given bit length: 2 to 8, wider for longer scalars. */
    public static int a(int bitLength) {
        int width = 2;
        while (width < 8 && (1 << (2 * width)) < bitLength) {
            width++;
        }
        return width;
    }

    /** The odd multiples p, 3p, 5p, ... (2^(width-2) of them) and their negations, kept for p. */
    public static PrecomputedPoints a(c p, int width) {
        int count = 1 << (width - 2);
        PrecomputedPoints table = TABLES.get(p);
        if (table != null && table.a().length >= count) {
            return table;
        }
        c[] positive = new c[count];
        c[] negative = new c[count];
        positive[0] = p;
        c twice = p.a(1);
        for (int k = 1; k < count; k++) {
            positive[k] = positive[k - 1].b(twice);
        }
        for (int k = 0; k < count; k++) {
            negative[k] = positive[k].negate();
        }
        table = new PrecomputedPoints(positive, negative);
        TABLES.put(p, table);
        return table;
    }

    /** The table kept for p (one of width 2 when none is kept). */
    public static PrecomputedPoints a(c p) {
        PrecomputedPoints table = TABLES.get(p);
        return table != null ? table : a(p, 2);
    }

    /** The provider's point for p, with tables of both at the given width. */
    public static c a(c p, int width, PacketProvider provider) {
        a(p, width);
        c q = provider.getPacket();
        a(q, width);
        return q;
    }

    /** The width-NAF digits of k (k >= 0), lowest first: each is 0 or odd, below 2^(width-1) in size. */
    public static byte[] b(int width, BigInteger k) {
        byte[] digits = new byte[k.bitLength() + 1];
        BigInteger modulus = BigInteger.ONE.shiftLeft(width);
        int half = 1 << (width - 1);
        int length = 0;
        while (k.signum() > 0) {
            int digit = 0;
            if (k.testBit(0)) {
                digit = k.mod(modulus).intValue();
                if (digit >= half) {
                    digit -= 1 << width;
                }
                k = k.subtract(BigInteger.valueOf(digit));
            }
            digits[length++] = (byte) digit;
            k = k.shiftRight(1);
        }
        return Arrays.copyOf(digits, length);
    }
}
