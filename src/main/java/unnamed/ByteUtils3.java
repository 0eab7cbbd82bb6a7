/*
 * Splits a 32-bit int into four bytes, most significant first, so 0x01020304 becomes {1, 2, 3, 4}.
 */
package unnamed;

/**
 * 字节工具类
 *
 */

public class ByteUtils3 {
    public static byte[] intToBytes(int i) {
        byte[] bytes = new byte[4];
        // 大端序：高位字节在前
        bytes[3] = (byte) (0xff & i);
        bytes[2] = (byte) ((0xff00 & i) >> 8);
        bytes[1] = (byte) ((0xff0000 & i) >> 16);
        bytes[0] = (byte) ((0xff000000 & i) >> 24);
        return bytes;
    }
}
