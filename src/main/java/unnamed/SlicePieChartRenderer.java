/*
 * Replaces the pie chart renderer's drawValues to place each non-zero slice's value and entry
 * label. Each one goes either inside the slice or outside at the end of a two-segment leader line.
 * Outside labels on the same side are pushed apart. lastLabelY carries the previous outside
 * label's y across entries and data sets during one draw call, with its sign telling which side
 * that label was on, and each new label is compared with it before being drawn. Entry angles come
 * from the chart's drawAngles and absoluteAngles, indexed by a running counter that spans all data
 * sets.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class SlicePieChartRenderer extends PieChartRenderer {


    public SlicePieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }


    // y of the last outside label; stored negated for labels on the right-hand side
    private float lastLabelY;
    private float ellipse(float angle){
        float a = angle % 180;
        float b = a;
        float x = angle*360;
        float fu = x >= 0 && x<= 180 ? -1f : 1f;
        float r = ((float)Math.tan((b>=0 && b<=90 ? a/2 : 90 - a/2) * 0.01745329251f )) *fu;
        return r;
    }

    @Override
    public void drawValues(Canvas c) {
        MPPointF center = mChart.getCenterCircleBox();

        // get whole the radius
        float radius = mChart.getRadius();
        float rotationAngle = mChart.getRotationAngle();
        float[] drawAngles = mChart.getDrawAngles();
        float[] absoluteAngles = mChart.getAbsoluteAngles();

        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();

        // Half the ring thickness between the hole edge and the outer edge; with radius 200 and a
        // 50% hole it is (200 - 100) / 2 = 50.
        float holeRadius = (radius - (radius * mChart.getHoleRadius() / 100)) / 2;
        float holeRadiusPercent = mChart.getHoleRadius() / 100;
        // Without a hole, labels sit at 0.64 of the radius: 200 / 10 * 3.6 = 72, so labelRadius is
        // 128.
        float labelRadiusOffset = radius / 10 * 3.6f;

        if (mChart.isDrawHoleEnabled()) {

            // With a hole, labels sit mid-ring: radius 200 and a 50% hole give an offset of 50 and
            // a label radius of 150, halfway between 100 and 200.
            labelRadiusOffset = (radius - (radius * holeRadiusPercent)) / 2;

            if (!mChart.isDrawSlicesUnderHoleEnabled() && mChart.isDrawRoundedSlicesEnabled()) {
                // Adds holeRadius as an arc length converted to degrees at the outer radius: 50 *
                // 360 / (200 * 2π) ≈ 14.3°.
                rotationAngle = (float) (rotationAngle + holeRadius * 360f / (radius * 6.283185307179586));
            }
        }
        final float labelRadius = radius - labelRadiusOffset;

        PieData data = mChart.getData();
        List<IPieDataSet> dataSets = data.getDataSets();

        float yValueSum = data.getYValueSum();

        boolean drawEntryLabels = mChart.isDrawEntryLabelsEnabled();

        float angle;
        int xIndex = 0;

        // Paired with c.restore at the end, so canvas state changes made while drawing do not leak
        // out.
        c.save();

        // Reset on each draw. A zero value fails both overlap checks, so the first outside label
        // is never moved.
        lastLabelY = 0;

        // Sets a 1 dp gap between the end of the leader line and the text.
        float offset = Utils.convertDpToPixel(1f);

        for (int i = 0; i < dataSets.size(); i++) {

            IPieDataSet dataSet = dataSets.get(i);

            boolean drawValues = dataSet.isDrawValuesEnabled();

            // There is nothing to draw for a data set that shows neither values nor entry labels.
            if (!drawValues && !drawEntryLabels)
                continue;

            PieDataSet.ValuePosition xValuePosition = dataSet.getXValuePosition();
            PieDataSet.ValuePosition yValuePosition = dataSet.getYValuePosition();

            // apply the text-styling defined by the DataSet
            prepareDataSet(dataSet);

            // One text line is the height of "Q" in the value paint plus 4 dp. It sets the
            // stacking distance between labels and the overlap threshold.
            float lineHeight = Utils.calcTextHeight(mValuePaint, "Q")
                    + Utils.convertDpToPixel(4f);

            ValueFormatter formatter = dataSet.getValueFormatter();

            int entryCount = dataSet.getEntryCount();

            mValueLinePaint.setColor(dataSet.getValueLineColor());
            mValueLinePaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getValueLineWidth()));

            final float sliceSpace = computeSliceSpace(dataSet);

            // Pooled point copied from the data set, converted from dp to px, and returned to the
            // pool after the data set's entries are drawn.
            MPPointF iconsOffset = MPPointF.getInstance(dataSet.getIconsOffset());
            iconsOffset.x = Utils.convertDpToPixel(iconsOffset.x);
            iconsOffset.y = Utils.convertDpToPixel(iconsOffset.y);

            for (int j = 0; j < entryCount; j++) {

                PieEntry pe = dataSet.getEntryForIndex(j);

                // Zero-valued entries draw nothing but still advance xIndex, so it stays aligned
                // with drawAngles.
                if (pe.getValue() == 0) {
                    xIndex++;
                    continue;
                }

                // Slice start angle: 0 for the first slice, otherwise the previous slice's
                // absolute end scaled by the X animation phase.
                if (xIndex == 0) {
                    angle = 0f;
                } else {
                    angle = absoluteAngles[xIndex - 1] * phaseX;
                }

                final float sliceAngle = drawAngles[xIndex];
                // Converts sliceSpace in px into degrees along the label circle, then halves it: 4
                // px at labelRadius 128 gives 4 / (0.01745 * 128) / 2 ≈ 0.9°.
                final float sliceSpaceMiddleAngle = sliceSpace / (0.017453292F * labelRadius) / 2;

                // Moves to the middle of the slice minus the gap: a 90° slice with a 0.9° gap adds
                // (90 - 0.9) / 2 ≈ 44.55°.
                angle += (sliceAngle  - sliceSpaceMiddleAngle)/2;

                angle = (angle ) * phaseY;

                // Chart rotation is added last. The trig below therefore works in screen angles
                // where 0° points right and angles grow clockwise, because y grows downwards.
                final float transformedAngle = rotationAngle + angle;

                // With percent values on, an entry of 30 in a sum of 120 is shown as 25.
                final float value = mChart.isUsePercentValuesEnabled() ? pe.getY()
                        / yValueSum * 100f : pe.getY();
                final String formattedValue = formatter.getPieLabel(value, pe);
                final String entryLabel = pe.getLabel();

                final float sliceXBase = (float) Math.cos(transformedAngle * 0.017453292F);
                final float sliceYBase = (float) Math.sin(transformedAngle * 0.017453292F);

                final boolean drawXOutside = drawEntryLabels &&
                        xValuePosition == PieDataSet.ValuePosition.OUTSIDE_SLICE;
                final boolean drawYOutside = drawValues &&
                        yValuePosition == PieDataSet.ValuePosition.OUTSIDE_SLICE;
                final boolean drawXInside = drawEntryLabels &&
                        xValuePosition == PieDataSet.ValuePosition.INSIDE_SLICE;
                final boolean drawYInside = drawValues &&
                        yValuePosition == PieDataSet.ValuePosition.INSIDE_SLICE;

                if (drawXOutside || drawYOutside) {

                    final float valueLineLength1 = dataSet.getValueLinePart1Length();
                    final float valueLineLength2 = dataSet.getValueLinePart2Length();
                    final float valueLinePart1OffsetPercentage = dataSet.getValueLinePart1OffsetPercentage() / 100.f;

                    float pt2Radius;
                    float pt0X;
                    float pt0Y;

                    // The leader line starts a fraction of the way out. With a hole, the fraction
                    // spans only the ring, so radius 200, a 50% hole and 75% give 100 * 0.75 + 100
                    // = 175.
                    if (mChart.isDrawHoleEnabled()) {
                        pt2Radius = (radius - (radius * holeRadiusPercent))
                                * valueLinePart1OffsetPercentage + (radius * holeRadiusPercent);
                        pt0X = pt2Radius * sliceXBase + center.x;
                        pt0Y = pt2Radius * sliceYBase + center.y;
                    } else {
                        pt2Radius = radius * valueLinePart1OffsetPercentage;
                        pt0X = pt2Radius * sliceXBase + center.x;
                        pt0Y = pt2Radius * sliceYBase + center.y;
                    }

                    // With variable length, the horizontal part scales by |sin|. It is zero for
                    // slices pointing straight left or right and full length at the top or bottom.
                    float valueLineLength2Var = dataSet.isValueLineVariableLength()
                            ? labelRadius * valueLineLength2 * (float) Math.abs(Math.sin(transformedAngle * 0.017453292F))
                            : labelRadius * valueLineLength2;

                    // The elbow point lies beyond the label circle by valueLinePart1Length times
                    // labelRadius.
                    float pt2X = (labelRadius * (1 + valueLineLength1))
                            * sliceXBase + center.x;
                    // keep the line end inside the chart's height
                    float pt2Y = Math.min((labelRadius * (1 + valueLineLength1))
                            * sliceYBase + center.y, mChart.getHeight() - lineHeight / 2);
                    float pt2XWithLength1 = 0;
                    float labelY = 0;
                    final float labelXOffset;
                    // Slices whose middle points into 90° to 270° are on the left. Their text is
                    // right-aligned and the horizontal part runs leftwards.
                    if (transformedAngle % 360.0 >= 90.0 && transformedAngle % 360.0 <= 270.0) {

                        pt2XWithLength1 = pt2X - valueLineLength2Var;
                        labelY = pt2Y;
                        // move the label up if it would overlap the previous one
                        if(lastLabelY>0&&lastLabelY-labelY<lineHeight/2){
                            labelY = lastLabelY - 1.5f * (lineHeight / 2);
                        }
                        mValuePaint.setTextAlign(Paint.Align.RIGHT);

                        if (drawXOutside)
                            mEntryLabelsPaint.setTextAlign(Paint.Align.RIGHT);
                        labelXOffset = pt2XWithLength1 - offset;
                        lastLabelY = labelY;
                    } else {
                        mValuePaint.setTextAlign(Paint.Align.LEFT);

                        pt2XWithLength1 = pt2X + valueLineLength2Var;
                        labelY = pt2Y;
                        // move the label down if it would overlap the previous one
                        if(lastLabelY<0&&labelY+lastLabelY<lineHeight/2){
                            labelY = 1.5f * (lineHeight / 2) - lastLabelY;
                        }
                        if (drawXOutside)
                            mEntryLabelsPaint.setTextAlign(Paint.Align.LEFT);
                        labelXOffset = pt2XWithLength1 + offset;
                        lastLabelY = -labelY;
                    }

                    // 1122867 marks a data set without a value line color
                    if (dataSet.getValueLineColor() != 1122867) {
                        // The line takes the slice's own color when the data set asks for it;
                        // otherwise the data set's line color set above stays.
                        if(dataSet.isUsingSliceColorAsValueLineColor()){
                            mValueLinePaint.setColor(dataSet.getColor(j));
                        }
                        c.drawLine(pt0X, pt0Y, pt2X, pt2Y, mValueLinePaint);
                        // The second segment ends at the label's y, so it slants when the label
                        // was moved to avoid an overlap.
                        c.drawLine(pt2X, pt2Y, pt2XWithLength1, labelY, mValueLinePaint);
                    }

                    // When both are drawn outside, the value sits on the label line and the entry
                    // label one line below. When only one is drawn, it is shifted down half a
                    // line.
                    if (drawXOutside && drawYOutside) {
                        drawValue(c, formattedValue, labelXOffset, labelY, dataSet.getValueTextColor(j));

                        if (j < data.getEntryCount() && entryLabel != null) {
                            drawEntryLabel(c, entryLabel, labelXOffset, labelY + lineHeight);
                        }
                    } else if (drawXOutside) {
                        if (j < data.getEntryCount() && entryLabel != null) {
                            drawEntryLabel(c, entryLabel, labelXOffset, labelY + lineHeight / 2f);
                        }
                    } else if (drawYOutside) {
                        drawValue(c, formattedValue, labelXOffset, labelY + lineHeight / 2f, dataSet.getValueTextColor(j));
                    }
                }

                if (drawXInside || drawYInside) {
                    // calculate the text position
                    float x = labelRadius * sliceXBase + center.x;
                    float y = labelRadius * sliceYBase + center.y;

                    // Inside text is centered on the point at labelRadius along the middle of the
                    // slice.
                    mValuePaint.setTextAlign(Paint.Align.CENTER);

                    // draw everything, depending on settings
                    if (drawXInside && drawYInside) {
                        drawValue(c, formattedValue, x, y, dataSet.getValueTextColor(j));

                        if (j < data.getEntryCount() && entryLabel != null) {
                            drawEntryLabel(c, entryLabel, x, y + lineHeight);
                        }
                    } else if (drawXInside) {

                        if (j < data.getEntryCount() && entryLabel != null) {
                            drawEntryLabel(c, entryLabel, x, y + lineHeight / 2f);
                        }
                    } else if (drawYInside) {
                        drawValue(c, formattedValue, x, y + lineHeight / 2f, dataSet.getValueTextColor(j));
                    }
                }

                // Icons are drawn at their intrinsic width and height.
                if (pe.getIcon() != null && dataSet.isDrawIconsEnabled()) {

                    Drawable icon = pe.getIcon();

                    float x = (labelRadius + iconsOffset.y) * sliceXBase + center.x;
                    float y = (labelRadius + iconsOffset.y) * sliceYBase + center.y + iconsOffset.x;

                    Utils.drawImage(
                            c,
                            icon,
                            (int)x,
                            (int)y,
                            icon.getIntrinsicWidth(),
                            icon.getIntrinsicHeight());
                }

                // Counts across data sets, matching the chart-wide indexing of drawAngles and
                // absoluteAngles.
                xIndex++;
            }

            MPPointF.recycleInstance(iconsOffset);
        }
        // center is a pooled point from getCenterCircleBox and goes back to the pool once drawing
        // ends.
        MPPointF.recycleInstance(center);
        c.restore();
    }


}
