/*
 * Walks a DataBuffer2 from index 0 up to getCount() minus 1, returning one element per next() call
 * and refusing removal.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.google.android.gms.common.annotation.KeepForSdk;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Forward-only iterator over a {@link DataBuffer2}.
 */
@KeepForSdk
public class DataBufferIterator<T> implements Iterator<T> {
  @NonNull public final DataBuffer2<T> dataBuffer;
  public int position;

  /**
   * Initialize with a {@link DataBuffer2} to iterate over the data.
   */
  public DataBufferIterator(@NonNull DataBuffer2<T> dataBuffer) {
    this.dataBuffer = Preconditions.checkNotNull(dataBuffer);
    // Starts one before the first element, so the first next() moves to index 0.
    position = -1;
  }

  @Override
  public final boolean hasNext() {
    // Example: a count of 3 allows positions 0, 1 and 2; at position 2 the test 2 < 2 is false. An
    // empty buffer gives -1 < -1, which is false.
    return position < dataBuffer.getCount() - 1;
  }

  @NonNull
  @Override
  public T next() {
    if (!hasNext()) {
      throw new NoSuchElementException("Cannot advance the iterator beyond " + position);
    }
    position++;
    return dataBuffer.get(position);
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException("Cannot remove elements from a DataBufferIterator");
  }
}
