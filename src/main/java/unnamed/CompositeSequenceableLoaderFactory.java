/*
 * Implements ExoPlayer's composite loader factory by wrapping the given loaders in a
 * CompositeSequenceableLoader, which drives them as one loader.
 */
package unnamed;

import com.google.android.exoplayer2.source.CompositeSequenceableLoader;

import com.google.android.exoplayer2.source.SequenceableLoader;

/**
 * A {@link SequenceableLoaderFactory} for creating composites of {@link SequenceableLoader}s.
 */
public final class CompositeSequenceableLoaderFactory implements com.google.android.exoplayer2.source.CompositeSequenceableLoaderFactory {

  @Override
  public SequenceableLoader createCompositeSequenceableLoader(
      SequenceableLoader... loaders) {
    // A new composite is built on every call, from the varargs array as given.
    return new CompositeSequenceableLoader(loaders);
  }
}
