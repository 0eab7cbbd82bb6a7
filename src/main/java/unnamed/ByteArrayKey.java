/*
 * Hash key that pairs a byte array with an int index; two keys match only when both the indexes
 * and the byte contents agree.
 */
package unnamed;

public final class ByteArrayKey {

  private byte[] bytes;

  private int index;

  public ByteArrayKey(byte[] b, int i) {
    this.bytes = ByteArrays.copyOf(b);
    this.index = i;
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof ByteArrayKey)) {
      return false;
    }

    ByteArrayKey ak = (ByteArrayKey) obj;
    if (ak.index != this.index) {
      return false;
    }

    return ByteArrays.equals(bytes, ak.bytes);
  }

  @Override
  public final int hashCode() {
    // XOR mixes both fields that equals compares, so equal keys hash alike.
    return index ^ ByteArrays.hashCode(bytes);
  }
}
