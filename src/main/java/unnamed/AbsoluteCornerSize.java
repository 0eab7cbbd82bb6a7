/*
 * Supplies a fixed corner size to Material shape code regardless of the bounds passed in. Two
 * instances holding the same float are treated as equal.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.google.android.material.shape.CornerSize;

import android.graphics.RectF;

import java.util.Arrays;

/** A {@link CornerSize} that always returns the specified cornerSize. */
public final class AbsoluteCornerSize implements CornerSize {

  private final float cornerSize;

  public AbsoluteCornerSize(float cornerSize) {
    this.cornerSize = cornerSize;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AbsoluteCornerSize)) {
      return false;
    }
    AbsoluteCornerSize that = (AbsoluteCornerSize) o;
    // This is a primitive float comparison, so two distinct instances holding NaN are never equal,
    // although the identity check above still matches an object to itself.
    return (this.cornerSize == that.cornerSize);
  }

  @Override
  public float getCornerSize(@NonNull RectF bounds) {
    return cornerSize;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {cornerSize});
  }

  public float getCornerSize() {
    return cornerSize;
  }
}
