/*
 * Supplies ExoPlayer extractors by delegating to the ADTS extractor factory, and exposes one
 * shared instance.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.Map;

/**
 * {@link ExtractorsFactory} that supplies the extractors of the transport stream package.
 */
public final class DefaultExtractorsFactory6 implements ExtractorsFactory {

  public static final DefaultExtractorsFactory6 DEFAULT = new DefaultExtractorsFactory6();

  @Override
  public final Extractor[] createExtractors() {
    // Returns whatever array AdtsExtractor.FACTORY creates; no other extractor type is added here.
    return com.google.android.exoplayer2.extractor.ts.AdtsExtractor.FACTORY.createExtractors();
  }

  @Override
  public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
    // Hands this factory, the uri and the headers to ExtractorFactories.createExtractors and
    // returns its array unchanged.
    return ExtractorFactories.createExtractors(this, uri, responseHeaders);
  }
}
