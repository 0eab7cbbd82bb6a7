/*
 * Sets a span after removing any spans of the same class that already have the identical start,
 * end and flags.
 */
package unnamed;

import android.text.Spannable;

public final class SpanUtils {
    private SpanUtils() {
    }

    public static void addOrReplaceSpan(Spannable spannable, Object span, int start, int end, int flags) {
        for (Object existing : spannable.getSpans(start, end, span.getClass())) {
            // Spans over other ranges or with other flags are left in place.
            if (spannable.getSpanStart(existing) == start && spannable.getSpanEnd(existing) == end && spannable.getSpanFlags(existing) == flags) {
                spannable.removeSpan(existing);
            }
        }
        spannable.setSpan(span, start, end, flags);
    }
}
