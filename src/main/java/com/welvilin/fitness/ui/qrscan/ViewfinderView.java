/*
 * Keeps its own copy of the points last handed to showResultPoints and, on each draw, paints a
 * green dot with a radius of ten density-independent pixels at each one, in this view's pixel
 * coordinates.
 */
package com.welvilin.fitness.ui.qrscan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Overlay above the camera preview of the scan screen: marks the points where a code was found.
 */
public class ViewfinderView extends View {
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Filled by copying, so later changes to the caller's list do not change what is drawn.
     */
    private final List<Point> resultPoints = new ArrayList<>();

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pointPaint.setColor(Color.GREEN);
    }

    public void showResultPoints(List<Point> points) {
        resultPoints.clear();
        // A null argument clears the marks, just as an empty list does.
        if (points != null) {
            resultPoints.addAll(points);
        }
        // Requests a redraw so the new points appear.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Converted to pixels on each draw: on a screen of density 3 the radius is 30 pixels.
        float radius = 10 * getResources().getDisplayMetrics().density;
        for (Point point : resultPoints) {
            canvas.drawCircle(point.x, point.y, radius, pointPaint);
        }
    }
}
