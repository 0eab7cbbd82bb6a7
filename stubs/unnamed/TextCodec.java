// Stands in for the SDK's text codec (not served): bytes read as UTF-8 text, and text to and from Base64 of its UTF-8
// bytes.
package unnamed;

import android.util.Base64;
import java.nio.charset.StandardCharsets;

public final class TextCodec {
    private TextCodec() {
    }

    public static String encode(byte[] bytes) {
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    public static String encode(String text) {
        return text == null ? null : Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decode(String text) {
        return text == null ? null : new String(Base64.decode(text, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
