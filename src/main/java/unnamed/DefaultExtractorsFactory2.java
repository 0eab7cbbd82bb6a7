/*
 * ExoPlayer extractors factory whose no-argument method offers only the Matroska extractor set;
 * the URI-aware overload delegates to ExtractorFactories.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class DefaultExtractorsFactory2 implements com.google.android.exoplayer2.extractor.ExtractorsFactory {
    /**
     * Single shared instance; the class keeps no fields of its own.
     */
    public static final DefaultExtractorsFactory2 instance = new DefaultExtractorsFactory2();

    @Override
    public final com.google.android.exoplayer2.extractor.Extractor[] createExtractors() {
        return com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor.FACTORY.createExtractors();
    }

    @Override
    public com.google.android.exoplayer2.extractor.Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorFactories.createExtractors(this, uri, map);
    }
}
