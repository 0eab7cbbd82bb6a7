/*
 * Pooled decoder output buffer that keeps its direct byte buffer across uses and grows it only
 * when a larger size is requested; release returns it to the owning callback.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Buffer for storing decoded data.
 *
 * Each buffer has a {@link DecoderOutputBuffer.ReleaseCallback} to recycle itself.
 */
public class ReusableByteBuffer extends DecoderOutputBuffer {
  public @Nullable
  ByteBuffer data;
  private final ReleaseCallback<ReusableByteBuffer> owner;

  public ReusableByteBuffer(ReleaseCallback<ReusableByteBuffer> owner) {
    this.owner = owner;
  }

  @Override
  public void clear() {
    super.clear();
    // data is null until init first runs.
    if (data != null) {
      ((Buffer) data).clear();
    }
  }

  public ByteBuffer init(long timeUs, int size) {
    this.timeUs = timeUs;
    // Reallocates only when data is missing or too small: capacity 4096 with size 1024 reuses it
    // and sets the limit to 1024.
    if (data == null || data.capacity() < size) {
      data = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
    }
    ((Buffer) data).position(0);
    ((Buffer) data).limit(size);
    return data;
  }

  @Override
  public void release() {
    owner.releaseOutputBuffer(this);
  }
}
