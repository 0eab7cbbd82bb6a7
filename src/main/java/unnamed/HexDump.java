/*
 * Formats a byte range as hex text, one line per 16 bytes. Each line holds the first byte's
 * offset, then the bytes in two groups of eight split by a dash, and, if withText is set, a padded
 * column of printable characters.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
final public class HexDump {
    // Each line holds an address, up to 16 hex bytes and, if requested, their ASCII form.
    @KeepForSdk
    @Nullable
    public static String dump(@NonNull byte[] data, int offset, int length, boolean withText) {
        // Bad ranges return null instead of throwing.
        if (data == null || data.length == 0 || offset < 0 || length <= 0 || offset + length > data.length) {
            return null;
        }
        // Width follows the dump length, not the offset; a larger offset just prints more digits.
        int addressDigits = length < 65536 ? 4 : 8;
        StringBuilder sb = new StringBuilder((withText ? 75 : 57) * ((length + 15) / 16));
        int remaining = length;
        int column = 0;
        int lineStart = 0;
        while (remaining > 0) {
            if (column == 0) {
                sb.append(String.format("%0" + addressDigits + "X:", new Object[]{Integer.valueOf(offset)}));
                lineStart = offset;
            } else if (column == 8) {
                sb.append(" -");
            }
            sb.append(String.format(" %02X", new Object[]{Integer.valueOf(data[offset] & 255)}));
            remaining--;
            column++;
            if (withText && (column == 16 || remaining == 0)) {
                // For example, with 5 bytes on the last line, padding 11 adds 33 spaces, plus 2
                // for the missing " -" since padding is at least 8. The text column then starts
                // where a full line's would.
                int padding = 16 - column;
                if (padding > 0) {
                    for (int j = 0; j < padding; j++) {
                        sb.append("   ");
                    }
                }
                if (padding >= 8) {
                    sb.append("  ");
                }
                sb.append("  ");
                for (int k = 0; k < column; k++) {
                    // A byte above 0x7F casts to a char above '~', so it prints as a dot, like
                    // control bytes do.
                    char c = (char) data[lineStart + k];
                    if (c < ' ' || c > '~') {
                        c = '.';
                    }
                    sb.append(c);
                }
            }
            if (column == 16 || remaining == 0) {
                sb.append('\n');
                column = 0;
            }
            offset++;
        }
        return sb.toString();
    }
}
