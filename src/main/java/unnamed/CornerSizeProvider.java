package unnamed;

import androidx.annotation.NonNull;
import android.graphics.RectF;

/**
 * The size is computed from the bounds passed in, so one provider can serve shapes of any size.
 */
public interface CornerSizeProvider {

  /**
   * Provides the size of the rounded corner for rectangular bounds of the shape.
   *
   * @param shapeBounds The bounds of the shape.
   * @return The corner size corresponding to the given bounds.
   */
  float getCornerSize(@NonNull RectF shapeBounds);
}
