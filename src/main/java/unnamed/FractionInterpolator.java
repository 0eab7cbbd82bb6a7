/*
 * Remaps animation progress piece by piece with a base TimeInterpolator. An ordered list of
 * breakpoints splits the 0..1 input into segments, and within each segment the base curve runs
 * across the whole segment and is then scaled back to fit it. The factory methods pick the base
 * curve and then set the breakpoints.
 */
package unnamed;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public class FractionInterpolator implements Interpolator {

    private TimeInterpolator baseInterpolator;
    private float[] fractions;

    public FractionInterpolator(TimeInterpolator base, float... f) {
        baseInterpolator = base;
        fractions = f;
    }

    public static FractionInterpolator easeInOut(float... f) {
        FractionInterpolator interpolator = new FractionInterpolator(
                new FastOutSlowInInterpolator());
        interpolator.setFractions(f);
        return interpolator;
    }

    public static FractionInterpolator pathInterpolator(float controlX1,
                                                        float controlY1,
                                                        float controlX2,
                                                        float controlY2,
                                                        float... f) {
        FractionInterpolator interpolator = new FractionInterpolator(
                androidx.core.view.animation.PathInterpolatorCompat.create(controlX1, controlY1, controlX2, controlY2));
        interpolator.setFractions(f);
        return interpolator;
    }

    @Override
    public float getInterpolation(float input) {
        // With fewer than two breakpoints there are no segments, and the base curve applies to the
        // raw input.
        if ((fractions.length > 1)) {
            for (int i = 0; i < fractions.length - 1; i++) {
                float startFraction = fractions[i];
                float endFraction = fractions[i + 1];
                float distance = (endFraction - startFraction);
                if (input >= startFraction && input <= endFraction) {
                    // Maps the input to 0..1 inside its segment, applies the base curve, and
                    // scales back. For breakpoints {0, 0.5, 1} and input 0.25, the local value is
                    // 0.5, and a base output of 0.8 gives 0 + 0.5 × 0.8 = 0.4.
                    return startFraction
                            + distance
                            * baseInterpolator
                            .getInterpolation((input - startFraction)
                                    / distance);
                }
            }
        }
        // Used when the input lies outside every segment.
        return baseInterpolator.getInterpolation(input);
    }

    public void setFractions(float... f) {
        fractions = f;
    }

}
