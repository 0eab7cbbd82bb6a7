/*
 * Wraps MediaCodec operations behind one contract, mirroring the codec's lifecycle. Configure
 * comes before start, and buffers are then exchanged by index until flush or shutdown. getCodec
 * exposes the underlying MediaCodec directly.
 */
package unnamed;

import androidx.annotation.Nullable;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

import com.google.android.exoplayer2.decoder.CryptoInfo;

public interface MediaCodecAdapter {

  void configure(
      @Nullable MediaFormat mediaFormat,
      @Nullable Surface surface,
      @Nullable MediaCrypto crypto,
      int flags);

  void start();

  int dequeueInputBufferIndex();

  int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo);

  MediaFormat getOutputFormat();

  void queueInputBuffer(
      int index, int offset, int size, long presentationTimeUs, int flags);

  /**
   * Secure variant: carries CryptoInfo for encrypted input in place of a plain size.
   */
  void queueSecureInputBuffer(
      int index, int offset, CryptoInfo info, long presentationTimeUs, int flags);

  void flush();

  void shutdown();

    MediaCodec getCodec();

}
