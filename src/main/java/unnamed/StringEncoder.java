/*
 * Thin wrapper over TextCodec; encodeBytes first Base64-encodes the bytes with flag 2 (NO_WRAP, so
 * no line breaks) and passes the result to TextCodec.encode.
 */
package unnamed;

public class StringEncoder {
    public String encodeBytes(byte[] array) {
        return TextCodec.encode(android.util.Base64.encode(array, 2));
    }

    public String decodeText(String text) {
        return TextCodec.decode(text);
    }

    public String encodeText(String text) {
        return TextCodec.encode(text);
    }
}
