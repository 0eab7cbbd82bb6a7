/*
 * Shares a few interpolator instances and offers linear interpolation between int or float values,
 * including a float form that only moves within a sub-range of the overall fraction.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.FloatRange;
import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public class InterpolatorUtils {
  public static final TimeInterpolator linearInterpolator = new LinearInterpolator();
  public static final TimeInterpolator fastOutSlowInInterpolator = new androidx.interpolator.view.animation.FastOutSlowInInterpolator();
  public static final TimeInterpolator fastOutLinearInInterpolator = new androidx.interpolator.view.animation.FastOutLinearInInterpolator();
  public static final TimeInterpolator linearOutSlowInInterpolator = new androidx.interpolator.view.animation.LinearOutSlowInInterpolator();
  public static final TimeInterpolator decelerateInterpolator = new DecelerateInterpolator();

  public InterpolatorUtils() {
  }

  // Rounds the scaled difference to the nearest int: lerp(0, 10, 0.25f) gives 0 + round(2.5) = 3.
  public static int lerp(int startValue, int endValue, float fraction) {
    return startValue + Math.round(fraction * (float)(endValue - startValue));
  }

  // Clamps outside [startFraction, endFraction] and rescales inside it: with range 0.2 to 0.6 and
  // fraction 0.4 the local fraction is 0.5, so lerp(0, 100, 0.2, 0.6, 0.4) gives 50.
  public static float lerp(float startValue, float endValue, @FloatRange(from = 0.0D,to = 1.0D) float startFraction, @FloatRange(from = 0.0D,to = 1.0D) float endFraction, @FloatRange(from = 0.0D,to = 1.0D) float fraction) {
    if (fraction < startFraction) {
      return startValue;
    } else if (fraction > endFraction) {
      return endValue;
    } else {
      return lerp(startValue, endValue, (fraction - startFraction) / (endFraction - startFraction));
    }
  }

  public static float lerp(float startValue, float endValue, float fraction) {
    return startValue + fraction * (endValue - startValue);
  }
}
