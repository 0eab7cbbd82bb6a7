/*
 * Static helpers that convert ints to and from big-endian byte sequences, and byte arrays to hex
 * or colon-separated MAC text. readInt reads back exactly what writeInt and writeIntAt produce:
 * four bytes, most significant first.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * 字节数组工具类
 */
public class ByteUtils {

    /**
     * Reads four bytes starting at pos, most significant first, so pos + 3 must lie inside the
     * array. Example: bytes 00 00 01 02 give 258.
     */
    public static int readInt(byte[] bytes, int pos) {
        int result = 0;
        for (int i = 0; i < 4; i++) {
            int offset = 24 - i * 8;
            // Masking with 0xff stops sign extension, so a byte of -1 adds 255 rather than -1; the
            // first byte lands in bits 24 to 31.
            result += (bytes[pos + i] & 0x000000ff) << offset;
        }
        return result;
    }

    public static void writeInt(ByteArrayOutputStream outputStream, int value) {
        for (int i = 0; i < 4; i++) {
            // The unsigned shift followed by the byte cast keeps bits 24-31, then 16-23, 8-15 and
            // 0-7, in that order.
            outputStream.write((byte) (value >>> (24 - i * 8)));
        }
    }

    public static void writeIntAt(byte[] bytes, int pos, int value) {
        for (int i = 0; i < 4; i++) {
            bytes[pos + i] = (byte) (value >>> (24 - i * 8));
        }
    }

    /**
     * Takes two hex digits per byte; a trailing odd digit is ignored because count is length / 2.
     * A pair that is not hex throws NumberFormatException. Example: "0aFF" gives {10, -1}.
     */
    public static byte[] hexStringToByteArray(String hexString) {
        int count = hexString.length() / 2;
        byte[] bytes = new byte[count];
        for (int i = 0; i < count; i++) {
            int pos = i * 2;
            bytes[i] =
                    (byte) ((Integer.parseInt(hexString.substring(pos, pos + 2), 16)) & 0x00FF);
        }
        return bytes;
    }

    public static String toHexString(byte[] data) {
        final StringBuilder buf = new StringBuilder();
        for (final byte b : data) {
            final String num = Integer.toHexString(b & 0xFF);
            // Integer.toHexString drops leading zeros, so values under 16 get a '0' pad to keep
            // two digits per byte: 5 becomes "05".
            if (num.length() == 1) {
                buf.append('0');
            }
            buf.append(num);
        }
        return buf.toString();
    }

    /** "AA:BB:CC:DD:EE:FF", in array order. */
    public static String toMacString(byte[] mac) {
        StringBuilder buf = new StringBuilder();
        for (int i = 0; i < mac.length; i++) {
            if (i > 0) {
                buf.append(':');
            }
            buf.append(String.format("%02X", mac[i] & 0xFF));
        }
        return buf.toString();
    }

    /** The low 16 bits, high byte first. */
    public static byte[] toShortBytes(int value) {
        return new byte[]{(byte) (value >>> 8), (byte) value};
    }

    /** Four bytes, high byte first, as writeIntAt writes them. */
    public static byte[] toIntBytes(int value) {
        byte[] bytes = new byte[4];
        writeIntAt(bytes, 0, value);
        return bytes;
    }

    /** value times factor, rounded to the nearest int: scale(62.35, 100) gives 6235. */
    public static int scale(double value, int factor) {
        return (int) Math.round(value * factor);
    }

}
