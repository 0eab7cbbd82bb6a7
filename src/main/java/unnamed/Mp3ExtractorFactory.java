/*
 * ExoPlayer extractor factory that only produces MP3 extractors: the no-argument form returns the
 * list from Mp3Extractor.FACTORY, and the URI-and-headers form passes this factory to
 * ExtractorFactories.createExtractors.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;

import java.util.List;
import java.util.Map;

public final class Mp3ExtractorFactory implements ExtractorsFactory {

    /**
     * Shared instance; the class holds no fields, so one object can serve every caller.
     */
    public static final Mp3ExtractorFactory INSTANCE = new Mp3ExtractorFactory();

    @Override
    public Extractor[] createExtractors() {
        return Mp3Extractor.FACTORY.createExtractors();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
        return ExtractorFactories.createExtractors(this, uri, responseHeaders);
    }
}
