/*
 * Animation evaluator that blends two Matrix values entry by entry. Each of the nine values is
 * start + fraction × (end − start).
 */
package unnamed;

import androidx.annotation.NonNull;
import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public class MatrixEvaluator implements TypeEvaluator<Matrix> {

    private final float[] startValues = new float[9];
    private final float[] endValues = new float[9];
    /**
     * The scratch arrays and this result Matrix are reused on every call. Each returned Matrix is
     * overwritten by the next evaluate, so a caller that needs to keep one must copy it.
     */
    private final Matrix result = new Matrix();

    @NonNull
    @Override
    public Matrix evaluate(float fraction, @NonNull Matrix startValue, @NonNull Matrix endValue) {
        startValue.getValues(startValues);
        endValue.getValues(endValues);
        for (int i = 0; i < 9; i++) {
            final float diff = endValues[i] - startValues[i];
            // endValues is overwritten in place with the blended value. For example, start 1, end
            // 3 and fraction 0.25 give 1 + 0.25 × 2 = 1.5.
            endValues[i] = startValues[i] + (fraction * diff);
        }
        result.setValues(endValues);
        return result;
    }

}
