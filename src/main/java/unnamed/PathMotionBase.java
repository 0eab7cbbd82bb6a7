/*
 * Base for types that return the Path a motion follows between two points; neither constructor
 * stores anything.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;

public abstract class PathMotionBase {

  public PathMotionBase() {
  }

  public PathMotionBase(Context context, AttributeSet attrs) {
  }

  public abstract Path getPath(float startX, float startY, float endX, float endY);
}
