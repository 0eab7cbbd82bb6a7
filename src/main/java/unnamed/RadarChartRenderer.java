/*
 * Extends the MPAndroidChart radar renderer. setAverage stores a value, and each drawExtras pass
 * draws the base extras and then a light-grey dashed circle at that value's radius.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Radar renderer that also draws a dashed ring at the average score.
 */
public class RadarChartRenderer extends com.github.mikephil.charting.renderer.RadarChartRenderer {
    private final Paint averagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts at 0, so until setAverage is called the ring sits at the radius for 0.
     */
    private float average;

    public RadarChartRenderer(RadarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        averagePaint.setStyle(Paint.Style.STROKE);
        averagePaint.setColor(Color.LTGRAY);
        // Ten pixels of dash, then ten of gap.
        averagePaint.setPathEffect(new android.graphics.DashPathEffect(new float[]{10f, 10f}, 0f));
    }

    public void setAverage(float average) {
        this.average = average;
    }

    @Override
    public void drawExtras(Canvas c) {
        super.drawExtras(c);
        MPPointF center = mChart.getCenterOffsets();
        // Converts the score to pixels measured from the axis minimum: with minimum 0, factor 3
        // and average 60 the radius is 180 px. Drawing after super puts the ring on top of the
        // base extras.
        c.drawCircle(center.x, center.y, (average - mChart.getYChartMin()) * mChart.getFactor(), averagePaint);
    }
}
