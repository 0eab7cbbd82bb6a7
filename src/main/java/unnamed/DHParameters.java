/*
 * Holds the values p, g and an optional q, plus an int l and a validation key. equals and hashCode
 * depend only on p, g and q.
 */
package unnamed;

import java.math.BigInteger;

public class DHParameters implements KeyParameters {
    private BigInteger g;
    private BigInteger p;
    private BigInteger q;
    private int l;
    private int j;
    private BigInteger m;
    private ByteArrayKey validation;

    public DHParameters(BigInteger p, BigInteger g, BigInteger q, int l, ByteArrayKey validationParams) {
        // Rejects an l wider than p. For example, a 512 bit p with l 1024 throws, while l equal to
        // 512 passes. A null p throws NullPointerException here.
        if (l > p.bitLength()) {
            throw new IllegalArgumentException("unsafe p value so small specific l required");
        }
        this.g = g;
        this.p = p;
        this.q = q;
        this.l = l;
        this.j = 0;
        this.m = null;
        this.validation = validationParams;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DHParameters)) {
            return false;
        }
        DHParameters ps = (DHParameters) obj;
        // q is compared null-safely: two nulls match, and a single null does not.
        BigInteger bigInteger = this.q;
        if (bigInteger != null) {
            if (!bigInteger.equals(ps.q)) {
                return false;
            }
        } else if (ps.q != null) {
            return false;
        }
        if (ps.p.equals(this.p) && ps.g.equals(this.g)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // XOR of the p and g hashes, folding in q's hash only when q is present, which matches
        // what equals compares.
        int code = this.p.hashCode() ^ this.g.hashCode();
        BigInteger bigInteger = this.q;
        if (bigInteger != null) {
            return code ^ bigInteger.hashCode();
        }
        return code;
    }
}
