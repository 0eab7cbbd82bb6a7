/*
 * Lets an implementer receive a VideoDecoderOutputBuffer through its single setter.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.VideoDecoderOutputBuffer;

public interface VideoOutputBufferSink {
   void setOutputBuffer(VideoDecoderOutputBuffer outputBuffer);
}
