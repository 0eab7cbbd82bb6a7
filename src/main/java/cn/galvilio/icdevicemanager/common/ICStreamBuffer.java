/*
 * Holds a byte array, a logical size and one position that reads and writes share. Multi-byte
 * values go through readNumber and writeNumber, which follow the endianness flag. All writes go
 * through WriteData, which grows the array and extends size.
 */
package cn.galvilio.icdevicemanager.common;

import java.util.Arrays;

/**
 * Byte buffer with a read/write position. Reads past the end give 0; writes grow the buffer.
 * Little-endian by default, as BLE advertisements are.
 */
public class ICStreamBuffer {

    public enum ICStreamBufferSeek {
        IC_STREAM_BUFFER_SEEK_BEGIN,
        IC_STREAM_BUFFER_SEEK_CURRENT,
        IC_STREAM_BUFFER_SEEK_END,
    }

    private byte[] buffer;
    /**
     * Counts the bytes that hold data; buffer.length is only the capacity and may be larger.
     */
    private int size;
    private int position;
    private boolean littleEndian = true;

    public static ICStreamBuffer createWithData(byte[] data) {
        ICStreamBuffer b = new ICStreamBuffer();
        // Copied, so later changes to the caller's array do not show here; null gives an empty
        // buffer.
        b.buffer = data == null ? new byte[0] : data.clone();
        b.size = b.buffer.length;
        return b;
    }

    public static ICStreamBuffer createWithSize(int capacity) {
        ICStreamBuffer b = new ICStreamBuffer();
        // Sets capacity only: size stays 0, so reads give 0 until something is written.
        b.buffer = new byte[capacity];
        return b;
    }

    public void SetLittleEndian(boolean littleEndian) {
        this.littleEndian = littleEndian;
    }

    public int GetSize() {
        return size;
    }

    public void Clear() {
        size = 0;
        position = 0;
    }

    public boolean isEOF() {
        return position >= size;
    }

    public int GetPosition() {
        return position;
    }

    /**
     * The bytes written or given so far, as a copy.
     */
    public byte[] GetBuffer() {
        return Arrays.copyOf(buffer, size);
    }

    public void Seek(ICStreamBufferSeek from, int offset) {
        int base = from == ICStreamBufferSeek.IC_STREAM_BUFFER_SEEK_BEGIN ? 0
                : from == ICStreamBufferSeek.IC_STREAM_BUFFER_SEEK_CURRENT ? position : size;
        // Clamped to 0..size, so a write can append at the end but can never leave a gap. Example
        // with size 10 and position 4: Seek(CURRENT, 20) gives 10, and Seek(END, -3) gives 7.
        position = Math.max(0, Math.min(size, base + offset));
    }

    public void Skip(int count) {
        Seek(ICStreamBufferSeek.IC_STREAM_BUFFER_SEEK_CURRENT, count);
    }

    public int ReadByte() {
        // Returns an unsigned value from 0 to 255; at the end it returns 0 and does not move.
        return position < size ? buffer[position++] & 0xff : 0;
    }

    private int readNumber(int count) {
        int v = 0;
        for (int i = 0; i < count; i++) {
            int b = ReadByte();
            // The bytes 0x34 0x12 read as 0x1234 little-endian and as 0x3412 big-endian; ReadInt
            // with the top bit set gives a negative int.
            v = littleEndian ? v | (b << (8 * i)) : (v << 8) | b;
        }
        return v;
    }

    public int ReadShort() {
        return readNumber(2);
    }

    public int ReadInt() {
        return readNumber(4);
    }

    /**
     * Copies up to len bytes into out; returns how many there were.
     */
    public int Read(byte[] out, int len) {
        int n = Math.max(0, Math.min(len, size - position));
        System.arraycopy(buffer, position, out, 0, n);
        position += n;
        return n;
    }

    public void WriteData(byte[] data) {
        if (position + data.length > buffer.length) {
            // Grows to double the capacity or to exactly what is needed, whichever is larger: from
            // capacity 0, a 4-byte write gives capacity 4.
            buffer = Arrays.copyOf(buffer, Math.max(buffer.length * 2, position + data.length));
        }
        System.arraycopy(data, 0, buffer, position, data.length);
        position += data.length;
        size = Math.max(size, position);
    }

    private void writeNumber(int v, int count) {
        byte[] b = new byte[count];
        for (int i = 0; i < count; i++) {
            // Keeps only the low count bytes of v: WriteShort(0x1234) stores 34 12 little-endian
            // and 12 34 big-endian.
            b[littleEndian ? i : count - 1 - i] = (byte) (v >> (8 * i));
        }
        WriteData(b);
    }

    public void WriteByte(byte v) {
        writeNumber(v, 1);
    }

    public void WriteShort(short v) {
        writeNumber(v, 2);
    }

    public void WriteInt(int v) {
        writeNumber(v, 4);
    }
}
