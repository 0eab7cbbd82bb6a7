// Stand-in for the elliptic curve type of the customer-service (Qiyu) SDK's crypto copy (obfuscated
// name; not served), with the members EcPointMath uses; a curve implementation extends it.
package com.qiyukf.nimlib.push.packet.a.b.a;

public abstract class b {
    /** Whether other is this same curve. */
    public abstract boolean a(b other);

    /** The point as a point of this curve. */
    public abstract c a(c point);

    /** The point at infinity. */
    public abstract c b();
}
