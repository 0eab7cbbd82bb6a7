// Stand-in for the elliptic curve point type of the customer-service (Qiyu) SDK's crypto copy
// (obfuscated name; not served), with the members EcPointMath and i use; a curve's points extend it.
package com.qiyukf.nimlib.push.packet.a.b.a;

public abstract class c {
    /** The curve of this point. */
    public abstract b c();

    /** This point doubled e times (times 2^e). */
    public abstract c a(int e);

    /** This point plus other. */
    public abstract c b(c other);

    /** Twice this point plus other. */
    public abstract c d(c other);

    public abstract c negate();
}
