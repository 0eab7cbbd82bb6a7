/*
 * Static null-safe checks and joins over character sequences; the class cannot be instantiated.
 */
package unnamed;

import android.text.TextUtils;

/**
 * Null-safe string checks.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * Whitespace counts as empty here but not in isEmpty: "  " gives true here and false there.
     */
    public static boolean isTrimEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    public static boolean equals(CharSequence a, CharSequence b) {
        // Two nulls are equal; one null and one non-null are not.
        return TextUtils.equals(a, b);
    }

    public static String join(Iterable<?> parts, CharSequence separator) {
        // Each part is written with its toString, with separator between parts.
        return TextUtils.join(separator, parts);
    }

    // The log text as DataReportClient hands it to the log-collect call: sent as it is.
    public static String toLogPayload(String content) {
        return content;
    }
}
