package unnamed;

import androidx.annotation.NonNull;
import java.util.NoSuchElementException;
import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * {@link DataBufferIterator} implementation optimized for use with movable {@link DataHolderRow}, where only a single instance of
 * {@link DataHolderRow} is used for iterating over all elements of a {@link DataBuffer2}. This avoids needless object
 * allocation during iteration.
 */
@KeepForSdk
public class MovableDataBufferIterator<T> extends DataBufferIterator<T> {
  private Object movableRef;

  public MovableDataBufferIterator(@NonNull DataBuffer2 dataBuffer) {
    super(dataBuffer);
  }

  /**
   * Every call returns the same object with only its row moved, so a returned value is stale after
   * the next call.
   */
  @NonNull
  @Override
  public final T next() {
    if (!hasNext()) {
      throw new NoSuchElementException("Cannot advance the iterator beyond " + position);
    }
    // Index 0 fetches the row object once; later indexes reuse it through setRow.
    ++position;
    // Use the referenced value as a movable DataHolderRow to avoid unnecessary object creation
    if (position == 0) {
      // First time access.
      movableRef = com.google.android.gms.common.internal.Preconditions.checkNotNull(dataBuffer.get(0));
      // Only a DataHolderRow can be moved, so any other element type fails on the first call.
      if (!(movableRef instanceof DataHolderRow)) {
        throw new IllegalStateException(
            "DataBuffer reference of type "
                + movableRef.getClass()
                + " is not movable");
      }
    } else {
      ((DataHolderRow) com.google.android.gms.common.internal.Preconditions.checkNotNull(movableRef)).setRow(position);
    }
    return (T) movableRef;
  }
}
