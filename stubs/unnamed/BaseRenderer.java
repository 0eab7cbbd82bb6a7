// Stands in for MPAndroidChart's DataRenderer as the copied renderers see it (MPAndroidChart is not served): the
// animator, the content area and the paint they draw with.
package unnamed;

import android.graphics.Paint;
import com.github.mikephil.charting.animation.ChartAnimator;

public abstract class BaseRenderer {
    protected final ChartAnimator animator;
    protected final ViewPortHandler viewPortHandler;
    protected final Paint renderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BaseRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        this.animator = animator;
        this.viewPortHandler = viewPortHandler;
        // Only this paint is made; DataRenderer also builds highlight and value paints.
        renderPaint.setStyle(Paint.Style.FILL);
    }
}
