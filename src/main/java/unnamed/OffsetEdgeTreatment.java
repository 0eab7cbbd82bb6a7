/*
 * Wraps another ShapeProvider and forwards every call to it, changing only the interpolation
 * argument of getEdgePath.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.google.android.material.shape.ShapePath;

/** Offsets the edge treatment of another provider by a specified amount. */
public final class OffsetEdgeTreatment extends ShapeProvider {
  private final ShapeProvider delegate;
  private final float offset;

  public OffsetEdgeTreatment(@NonNull ShapeProvider delegate, float offset) {
    this.delegate = delegate;
    this.offset = offset;
  }

  @Override
  public boolean isForced() {
    return delegate.isForced();
  }

  @Override
  public void getEdgePath(
      float length, float interpolation, float side, @NonNull ShapePath shapePath) {
    // Subtracts the offset without clamping: interpolation 0.8 with offset 0.3 reaches the
    // delegate as 0.5.
    delegate.getEdgePath(length, interpolation - offset, side, shapePath);
  }
}
