// Stand-in for unnamed.TextWidthUtils of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;

public final class TextWidthUtils {
    public static float measureText(String text, int textSizePx) {
        Paint paint = new Paint();
        paint.setTextSize(textSizePx);
        return paint.measureText(text);
    }

    public static float measureTextSp(Context context, String text, float textSizeSp) {
        Paint paint = new Paint();
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, context.getResources().getDisplayMetrics()));
        return paint.measureText(text);
    }
}
