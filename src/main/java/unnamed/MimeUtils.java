/*
 * Helpers that read a MIME type string, returning null or false for null input.
 */
package unnamed;

public class MimeUtils {
    public static String getSubType(String mimeType) {
        int indexOf;
        // 47 is the '/' character, so "text/html" gives "html", while "text" and "text/" give
        // null.
        if (mimeType == null || (indexOf = mimeType.indexOf(47)) == -1 || indexOf + 1 >= mimeType.length()) {
            return null;
        }
        return mimeType.substring(indexOf + 1);
    }

    public static boolean isTextual(String mimeType) {
        if (mimeType == null) {
            return false;
        }
        return mimeType.startsWith("text");
    }
}
