/*
 * Supplies ExoPlayer extractors. The plain request gets its extractors from the AC-4 extractor's
 * own factory. The URI-and-headers request is handed to ExtractorFactories, with this factory
 * passed along.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.List;
import java.util.Map;

public final class DefaultExtractorsFactory5 implements ExtractorsFactory {

  /**
   * Shared instance of this factory.
   */
  public static final DefaultExtractorsFactory5 DEFAULT = new DefaultExtractorsFactory5();

  @Override
  public final Extractor[] createExtractors() {
    // Only the AC-4 factory is consulted here, so this path offers no extractor for other
    // container formats.
    return com.google.android.exoplayer2.extractor.ts.Ac4Extractor.FACTORY.createExtractors();
  }

  @Override
  public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
    return ExtractorFactories.createExtractors(this, uri, responseHeaders);
  }

}
