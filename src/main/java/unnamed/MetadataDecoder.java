package unnamed;

import androidx.annotation.Nullable;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;

import com.google.android.exoplayer2.metadata.Metadata;

/** Decodes metadata from an input buffer. */
public interface MetadataDecoder {

  /**
   * Implementations may return null, so callers must check the result before use.
   */
  @Nullable
  Metadata decode(MetadataInputBuffer inputBuffer);
}
