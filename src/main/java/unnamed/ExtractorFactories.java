/*
 * Holds one static helper that forwards to ExtractorsFactory.createExtractors and drops the URI
 * and header map it is given. The class keeps no state.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.Map;

/**
 * Shared body of the URI-and-headers variant of the extractor factories.
 */
public final class ExtractorFactories {
    /**
     * The URI and headers don't change the choice: the factory's plain extractors are returned.
     */
    public static Extractor[] createExtractors(ExtractorsFactory factory, Uri uri, Map map) {
        return factory.createExtractors();
    }
}
