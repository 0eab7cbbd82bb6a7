/*
 * Decodes metadata from an input buffer: the final decode method checks the buffer, skips
 * decode-only input, and hands everything else to the subclass's decodeBuffer.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;

import com.google.android.exoplayer2.metadata.Metadata;

import java.nio.ByteBuffer;

/**
 * 通用的元数据解码器抽象类
 */
public abstract class AbstractMetadataDecoder implements MetadataDecoder {

  @Override
  @Nullable
  public final Metadata decode(MetadataInputBuffer inputBuffer) {
    // Fails at once when the input buffer carries no data.
    ByteBuffer buffer = com.google.android.exoplayer2.util.Assertions.checkNotNull(inputBuffer.data);
    // 要求数据位于一个完整的、偏移量为 0 且带有底层数组的 ByteBuffer 中。
    com.google.android.exoplayer2.util.Assertions.checkArgument(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0);
    // Decode-only buffers yield null without being parsed; otherwise the subclass receives both
    // the input buffer and its checked data.
    return inputBuffer.isDecodeOnly() ? null : decodeBuffer(inputBuffer, buffer);
  }

  /**
   * {@link #decode}的子类特定变体的解码实现
   */
  @Nullable
  public abstract Metadata decodeBuffer(MetadataInputBuffer buffer, ByteBuffer bufferData);

}
