// Stands in for the library base (not served) of a reusable byte buffer: the bytes and how many of them are in use.
package unnamed;

public abstract class ByteBufferBase {
    public byte[] data = new byte[0];
    public int length;

    public abstract void reset();
}
