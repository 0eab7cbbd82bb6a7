package unnamed;

import android.graphics.RectF;

/**
 * Callback that receives a RectF each time the matrix changes.
 */
public interface MatrixChangeListener {
  /** Invoked whenever the matrix has changed. */
  void onMatrixChanged(RectF rect);
}
