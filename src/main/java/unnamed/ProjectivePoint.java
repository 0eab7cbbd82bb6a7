/*
 * Immutable holder of three BigInteger coordinates and a ByteKey. Only the coordinates take part
 * in equality and hashing, so two points with different parameters but the same x, y and z compare
 * equal.
 */
package unnamed;

import java.math.BigInteger;

public class ProjectivePoint implements KeyParameters {
    private BigInteger zValue;
    private BigInteger xValue;
    private BigInteger yValue;
    private ByteKey parameters;

    public ProjectivePoint(BigInteger x, BigInteger y, BigInteger z, ByteKey parameters) {
        this.zValue = z;
        this.xValue = x;
        this.yValue = y;
        this.parameters = parameters;
    }

    public final BigInteger getZValue() {
        return this.zValue;
    }

    public final BigInteger getYValue() {
        return this.yValue;
    }

    public final BigInteger getXValue() {
        return this.xValue;
    }

    public final ByteKey getParameters() {
        return this.parameters;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ProjectivePoint)) {
            return false;
        }
        ProjectivePoint other = (ProjectivePoint) o;
        // Compares the stored values exactly, without scaling by z, so (2,4,2) differs from
        // (1,2,1); a null coordinate on either side throws.
        return other.xValue.equals(this.xValue) && other.yValue.equals(this.yValue) && other.zValue.equals(this.zValue);
    }

    @Override
    public int hashCode() {
        // XOR of the three hashes, so points that differ only by swapping coordinates get the same
        // hash, which equals still tells apart.
        return (this.xValue.hashCode() ^ this.yValue.hashCode()) ^ this.zValue.hashCode();
    }
}
