/*
 * Decoder from TimestampedBuffer input to SubtitleOutputBuffer output that fails with
 * SubtitleDecoderException, plus a setter for the playback position in microseconds.
 */
package unnamed;

import com.google.android.exoplayer2.text.SubtitleOutputBuffer;

import com.google.android.exoplayer2.text.SubtitleDecoderException;

public abstract interface SubtitleDecoder
  extends com.google.android.exoplayer2.decoder.Decoder<TimestampedBuffer, SubtitleOutputBuffer, SubtitleDecoderException>
{
  public abstract void setPositionUs(long positionUs);
}
