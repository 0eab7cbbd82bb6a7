/*
 * Normalizes strings so that null is never returned: null becomes "", letters are lowercased with
 * English locale rules, and trimming depends on the method.
 */
package unnamed;

import java.util.Locale;

public final class StringUtils3 {

    public static String lowerCase(String str) {
        // The fixed English locale gives the same result whatever the device's default locale is.
        return str != null ? str.toLowerCase(Locale.ENGLISH) : "";
    }

    public static String normalize(String str) {
        return StringUtils3.lowerCase(str).trim();
    }

    public static String normalize(String str, boolean lowerCase) {
        // True lowercases without trimming, and false lowercases and trims: " AB " gives " ab " or
        // "ab".
        return lowerCase ? StringUtils3.lowerCase(str) : StringUtils3.normalize(str);
    }
}
