/*
 * Static wrappers over android.util.Log. The one-argument log and info write under the tag "NIM",
 * and the other methods take the caller's tag.
 */
package unnamed;

import android.util.Log;

/**
 * Logging of the customer-service SDK core; messages without a tag go under "NIM".
 */
public class Logger3 {
    private static final String TAG = "NIM";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    /**
     * Debug level, with the throwable's stack trace attached.
     */
    public static void d(String tag, String msg, Throwable e) {
        Log.d(tag, msg, e);
    }

    // The stream source setup StreamHelper inherits (the video cache SDK isn't served): the source
    // gets its cache file; no stream is opened.
    public static void create(ProgressiveExtractor extractor, String targetUrl, String proxyUrl, String cachePath,
            int fileExtension, int bufferSize, int preBufferSize, boolean isTrial) {
        // Only filePath is changed. Every other argument is ignored.
        extractor.filePath = cachePath;
    }
}
