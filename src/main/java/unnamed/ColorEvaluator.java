/*
 * Interpolates between two packed ARGB integer colors for animations, sharing one stateless
 * instance through getInstance. Red, green and blue are decoded to 0–1, raised to the power 2.2 to
 * approximate linear light, blended, then raised to 1/2.2 and repacked; alpha is blended directly.
 */
package unnamed;

import android.animation.TypeEvaluator;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class ColorEvaluator implements TypeEvaluator {

  private static final ColorEvaluator INSTANCE = new ColorEvaluator();

  public static ColorEvaluator getInstance() {
    return INSTANCE;
  }

  @Override
  public Object evaluate(float fraction, Object startValue, Object endValue) {
    int startInt = (Integer) startValue;
    float startA = ((startInt >>> 24) & 0xFF) / 255.0f;
    float startR = ((startInt >>> 16) & 0xFF) / 255.0f;
    float startG = ((startInt >>>  8) & 0xFF) / 255.0f;
    float startB = ( startInt         & 0xFF) / 255.0f;

    int endInt = (Integer) endValue;
    float endA = ((endInt >>> 24) & 0xFF) / 255.0f;
    float endR = ((endInt >>> 16) & 0xFF) / 255.0f;
    float endG = ((endInt >>>  8) & 0xFF) / 255.0f;
    float endB = ( endInt         & 0xFF) / 255.0f;

    startR = (float) Math.pow(startR, 2.2);
    startG = (float) Math.pow(startG, 2.2);
    startB = (float) Math.pow(startB, 2.2);

    endR = (float) Math.pow(endR, 2.2);
    endG = (float) Math.pow(endG, 2.2);
    endB = (float) Math.pow(endB, 2.2);

    float a = startA + fraction * (endA - startA);
    float r = startR + fraction * (endR - startR);
    float g = startG + fraction * (endG - startG);
    float b = startB + fraction * (endB - startB);

    // Example: a red channel going from 0x00 to 0xFF at fraction 0.5 blends to 0.5 in linear
    // space, then 0.5^(1/2.2) ≈ 0.73 gives 186 rather than 128.
    a = a * 255.0f;
    r = (float) Math.pow(r, 1.0 / 2.2) * 255.0f;
    g = (float) Math.pow(g, 1.0 / 2.2) * 255.0f;
    b = (float) Math.pow(b, 1.0 / 2.2) * 255.0f;

    return Math.round(a) << 24 | Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);
  }
}
