/*
 * Combines SQL selection clauses and their argument arrays, skipping an empty side.
 */
package unnamed;

import android.text.TextUtils;

@Deprecated
public final class SelectionArgsUtils {
    private SelectionArgsUtils() {
    }

    @Deprecated
    public static String[] appendSelectionArgs(String[] originalValues, String[] newValues) {
        // A null or empty original returns newValues itself; otherwise both are copied in order,
        // e.g. ["a"] plus ["b","c"] gives ["a","b","c"].
        if (originalValues != null) {
            if (originalValues.length != 0) {
                String[] result = new String[originalValues.length + newValues.length];
                System.arraycopy(originalValues, 0, result, 0, originalValues.length);
                System.arraycopy(newValues, 0, result, originalValues.length, newValues.length);
                return result;
            }
        }

        return newValues;
    }

    @Deprecated
    public static String concatenateWhere(String first, String second) {
        if (TextUtils.isEmpty(first)) {
            return second;
        } else {
            // Each side is wrapped in parentheses so an OR inside one clause cannot bind across
            // the AND.
            return TextUtils.isEmpty(second) ? first : "(" + first + ") AND (" + second + ")";
        }
    }
}
