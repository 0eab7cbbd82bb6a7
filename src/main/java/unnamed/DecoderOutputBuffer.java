/*
 * Abstract decoder output buffer with a timestamp, a skip count, a release hook and a typed
 * release callback.
 */
package unnamed;

public abstract class DecoderOutputBuffer extends com.google.android.exoplayer2.decoder.Buffer {
	public long timeUs;
	public int skippedOutputBufferCount;

	public abstract void release();

	public interface ReleaseCallback<S extends DecoderOutputBuffer> {
		void releaseOutputBuffer(S outputBuffer);
	}
}
