/*
 * A hash key made of a byte array and a count. The array is stored through ByteArrays.copy and
 * returned through it again by getBytes. equals compares the count first and then the contents
 * with ByteArrays.areEqual. hashCode XORs the count with ByteArrays.hash, so equal keys hash
 * alike. marker plays no part in either.
 */
package unnamed;

public final class ByteKey {
    private byte[] bytes;
    private int count;
    private int marker = -1;

    public ByteKey(byte[] bytes, int count) {
        this(bytes, count, (byte) 0);
    }

    public final int getCount() {
        return this.count;
    }

    public final byte[] getBytes() {
        return ByteArrays.copy(this.bytes);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ByteKey)) {
            return false;
        }
        ByteKey other = (ByteKey) obj;
        // A count mismatch ends the check before the array contents are compared.
        if (other.count != this.count) {
            return false;
        }
        return ByteArrays.areEqual(this.bytes, other.bytes);
    }

    @Override
    public final int hashCode() {
        return this.count ^ ByteArrays.hash(this.bytes);
    }

    private ByteKey(byte[] bytes, int i, byte b) {
        this.bytes = ByteArrays.copy(bytes);
        this.count = i;
        this.marker = -1;
    }
}
