/*
 * decodeHex passes the string and an in-memory stream to one shared static decoder and returns the
 * bytes written to that stream. Any exception is rethrown wrapped, with a message prefix and the
 * original exception as its cause.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public final class HexUtil {

    private static final com.qiyukf.nimlib.push.packet.a.c.a.b HEX_DECODER = new com.qiyukf.nimlib.push.packet.a
            .c.a.c();

    public static byte[] decodeHex(String hex) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            HEX_DECODER.a(hex, out);
            return out.toByteArray();
        } catch (Exception e) {
            throw new com.qiyukf.nimlib.push.packet.a.c.a.a(
                    "exception decoding Hex string: " + e.getMessage(), e);
        }
    }

}
