/*
 * Empties the inherited buffer by setting length to zero and replacing data with an empty array.
 */
package unnamed;

public final class ResettableByteBuffer extends ByteBufferBase {

    @Override
    public void reset() {
        this.length = 0;
        this.data = new byte[0];
    }
}
