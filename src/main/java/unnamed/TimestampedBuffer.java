/*
 * Decoder input buffer with an extra public timeUs value for callers to set.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

public class TimestampedBuffer extends DecoderInputBuffer {
  public long timeUs;
  
  public TimestampedBuffer() {    super(1);  }
}
