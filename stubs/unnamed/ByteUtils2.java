// Stand-in for unnamed.ByteUtils2 of the customer-service (Qiyu) SDK, which no registry serves:
// byte helpers of the key exchange.
package unnamed;

import java.math.BigInteger;

public final class ByteUtils2 {
    // the magnitude of value in exactly length bytes, big-endian, zero-padded on the left
    public static byte[] asUnsignedByteArray(int length, BigInteger value) {
        byte[] bytes = value.toByteArray();
        int start = bytes.length > 1 && bytes[0] == 0 ? 1 : 0;
        int count = bytes.length - start;
        if (count > length) {
            throw new IllegalArgumentException("value does not fit in " + length + " bytes");
        }
        byte[] result = new byte[length];
        System.arraycopy(bytes, start, result, length - count, count);
        return result;
    }
}
