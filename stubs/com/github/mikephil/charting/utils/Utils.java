// Stand-in for MPAndroidChart's Utils: unit conversion, text measuring and icon drawing for charts.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public abstract class Utils {
    public static float convertDpToPixel(float dp) {
        // This always uses the system density, even before Utils.init; MPAndroidChart returns dp
        // unchanged until init is called.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int calcTextHeight(Paint paint, String text) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }

    /** Draws the icon centred on (x, y). */
    public static void drawImage(Canvas canvas, Drawable drawable, int x, int y, int width, int height) {
        drawable.setBounds(x - width / 2, y - height / 2, x + width - width / 2, y + height - height / 2);
        drawable.draw(canvas);
    }

    /** Sets out to the point at distance dist from center, at angle degrees clockwise from 3 o'clock. */
    public static void getPosition(MPPointF center, float dist, float angle, MPPointF out) {
        out.x = (float) (center.x + dist * Math.cos(Math.toRadians(angle)));
        out.y = (float) (center.y + dist * Math.sin(Math.toRadians(angle)));
    }

    public static int getSDKInt() {
        return android.os.Build.VERSION.SDK_INT;
    }
}
