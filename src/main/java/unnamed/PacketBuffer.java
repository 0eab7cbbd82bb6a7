/*
 * Wraps a byte array and reads fields in sequence from one shared position, so calls must follow
 * the order in which the fields were written; reading past the end throws
 * BufferUnderflowException.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

/**
 * Reads a protocol packet body in the layout com.qiyukf.nimlib.push.packet.c.a writes.
 */
public class PacketBuffer {
    private final ByteBuffer buffer;

    public PacketBuffer(byte[] data) {
        // Little-endian, so the bytes 01 00 00 00 read as int 1.
        buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
    }

    public byte readByte() {
        return buffer.get();
    }

    public boolean readBoolean() {
        // Any nonzero byte counts as true, not only 1.
        return readByte() != 0;
    }

    public int readInt() {
        return buffer.getInt();
    }

    public long readLong() {
        return buffer.getLong();
    }

    public int readVarint() {
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            byte b = buffer.get();
            // Each byte adds its low seven bits, lowest group first, until a byte without the 0x80
            // flag; AC 02 gives 0x2C + (2 << 7) = 300.
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
    }

    public String readString(String charset) {
        // Length-prefixed: a varint byte count, then that many bytes decoded in the named charset.
        byte[] bytes = new byte[readVarint()];
        buffer.get(bytes);
        return new String(bytes, Charset.forName(charset));
    }

    public String readString() {
        return readString("utf-8");
    }
}
