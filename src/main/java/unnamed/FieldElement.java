/*
 * Abstract base for finite field elements. Subclasses supply the arithmetic, the field size in
 * bits and a BigInteger value. The concrete helpers derive zero and one tests, the low-bit test, a
 * hex string and a fixed-length unsigned encoding from that value.
 */
package unnamed;

import com.qiyukf.nimlib.push.packet.a.b.a.a_2;

import java.math.BigInteger;

public abstract class FieldElement implements a_2
{
    public boolean isOne()
    {
        // For a non-negative value, bitLength 1 means the value is exactly 1.
        return toBigInteger().bitLength() == 1;
    }

    public boolean isZero()
    {
        return toBigInteger().signum() == 0;
    }

    public abstract FieldElement add(FieldElement b);

    public abstract int getFieldSize();

    public abstract FieldElement multiply(FieldElement b);

    public abstract FieldElement negate();

    public abstract FieldElement square();

    public abstract FieldElement invert();

    public abstract FieldElement sqrt();

    public final byte[] getEncoded()
    {
        // (bits + 7) / 8 rounds up to whole bytes, so a 255-bit field gives 262 / 8 = 32 bytes.
        return ByteUtils2.asUnsignedByteArray((getFieldSize() + 7) / 8, toBigInteger());
    }

    @Override
    public String toString()
    {
        return this.toBigInteger().toString(16);
    }

    public boolean testBitZero()
    {
        return toBigInteger().testBit(0);
    }

    public abstract static class FieldElementBase extends FieldElement
    {
    }

    public abstract BigInteger toBigInteger();
}
