/*
 * Offers a static resetExtractor whose body leaves the given extractor untouched.
 */
package unnamed;

public final class ExtractorHelper {

    public static void resetExtractor(com.google.android.exoplayer2.extractor.Extractor extractor) {
    }
}
