/*
 * Shared ExoPlayer ExtractorsFactory. The variant taking a URI and map delegates to
 * ExtractorFactories with this factory. The no-argument variant returns whatever
 * FlacExtractor.FACTORY creates.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.Map;

public final class DefaultExtractorsFactory3 implements ExtractorsFactory {
    public static final DefaultExtractorsFactory3 INSTANCE = new DefaultExtractorsFactory3();

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorFactories.createExtractors(this, uri, map);
    }

    @Override
    public final Extractor[] createExtractors() {
        return com.google.android.exoplayer2.extractor.flac.FlacExtractor.FACTORY.createExtractors();
    }
}
