/*
 * Extractor factory that supplies only Ogg extractors by delegating to OggExtractor.FACTORY. The
 * overload that takes a URI and headers passes this factory, with those arguments, to
 * ExtractorFactories.createExtractors and returns its result. DEFAULT_INSTANCE is a shared
 * instance.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

/**
 * 提供 Ogg extractors 的工厂。
 */
public final class DefaultExtractorsFactory4 implements com.google.android.exoplayer2.extractor.ExtractorsFactory {

  public static final DefaultExtractorsFactory4 DEFAULT_INSTANCE = new DefaultExtractorsFactory4();

  @Override
  public final com.google.android.exoplayer2.extractor.Extractor[] createExtractors() {
    return com.google.android.exoplayer2.extractor.ogg.OggExtractor.FACTORY.createExtractors();
  }

  @Override
  public com.google.android.exoplayer2.extractor.Extractor[] createExtractors(
      Uri uri, Map responseHeaders) {
    return ExtractorFactories.createExtractors(this, uri, responseHeaders);
  }

}
