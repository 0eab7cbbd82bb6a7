/*
 * Static progress hooks that take a ProgressListener. All three bodies are empty, so calls return
 * at once without touching the listener or the numbers.
 */
package unnamed;

public final class ProgressCallbacks {

    public static void onStart(final ProgressListener progressBar) {}

    public static void onProgress(final ProgressListener progressBar, final int progress, final int total) {}

    public static void onScroll(
            final ProgressListener progressBar,
            final int dataLength, final int visibleStart, final int visibleRangeLength,
            final float visibleEnd) {}
}
