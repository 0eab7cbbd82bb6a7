/*
 * Draws a vertical bar chart of ChartEntry values with a label under each bar and a dashed
 * horizontal line at a given maximum. Colours, bar width, scale maximum and text size come from
 * vbc_ attributes; setDataSet supplies the entries and the line's value, setVcMaxValue changes the
 * scale, and both trigger a redraw. Each bar's height is value / vcMaxValue of the content height,
 * measured up from a baseline just above the label band.
 */
package com.welvilin.fitness.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.ChartEntry;

import java.math.BigDecimal;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class VerticalBarChart extends View {

    private float baseMargin;
    private float vcMaxValue;
    private float barWidth;
    private float barSpacing;     // 柱状图之间的间距

    private Paint barPaint, axisPaint, labelPaint;

    private List<ChartEntry> entries;

    /**
     * Value at which the dashed line is drawn, on the same scale as the bars.
     */
    private float dataMax;

    public VerticalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);

        //获取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerticalBarChart);

        // 获取自定义属性和默认值
        int barColor = typedArray.getColor(R.styleable.VerticalBarChart_vbc_barColor, context.getColor(R.color.btn_agree));
        barWidth = typedArray.getDimension(R.styleable.VerticalBarChart_vbc_barWidth, AutoSizeUtils.dp2px(context,12));
        // The default scale maximum is 240dp converted to pixels, read as an integer.
        vcMaxValue = typedArray.getInteger(R.styleable.VerticalBarChart_vbc_maxValue,AutoSizeUtils.dp2px(context, 240));
        // The default is 10 raw pixels, because getDimension returns pixels.
        float textSize = typedArray.getDimension(R.styleable.VerticalBarChart_vbc_textSize, 10);

        baseMargin = AutoSizeUtils.dp2px(context, 18);
        barSpacing = AutoSizeUtils.dp2px(context, 20);

        barPaint = new Paint();
        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setAntiAlias(true);
        barPaint.setDither(true);
        barPaint.setColor(barColor);

        labelPaint = new TextPaint();
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(textSize);
        labelPaint.setColor(getContext().getColor(R.color.btn_gary));
        labelPaint.setTextAlign(Paint.Align.CENTER);

        axisPaint = new Paint();
        axisPaint.setAntiAlias(true);
        axisPaint.setDither(true);
        axisPaint.setColor(barColor);
        axisPaint.setStyle(Paint.Style.STROKE);
        axisPaint.setStrokeWidth(AutoSizeUtils.dp2px(context, 1));
        float dash = AutoSizeUtils.dp2px(context, 5);
        // Pattern of a 5dp dash followed by a 5dp space.
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{dash, dash}, 0);
        axisPaint.setPathEffect(dashPathEffect);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn until setDataSet has been called.
        if(entries == null){
            return;
        }

        canvas.save();

        //高度
        float mHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        float mWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();

        float paddingLeft = AutoSizeUtils.dp2px(getContext(), 4);

        //每项之间的间隔宽度
        float labelItemWidth = entries.size() > 1 ? (mWidth - entries.size() * barSpacing) / (entries.size() - 1) : 0;


        // Bars stand 4dp above the top of the label band, which is baseMargin tall at the bottom.
        float rectTop = mHeight - baseMargin - paddingLeft;

        float lableTop = mHeight - baseMargin;
        // y of dataMax on the bar scale, measured from the top of the label band. The line is then
        // raised by the same 4dp as the bar baseline, so it meets the top of a bar whose value
        // equals dataMax.
        float r = mHeight - baseMargin - dataMax / vcMaxValue * mHeight;


        Path axisPath = new Path();
        axisPath.moveTo(0, r - paddingLeft);
        axisPath.lineTo(mWidth , r - paddingLeft);
        canvas.drawPath(axisPath, axisPaint);


        for(int i = 0; i < entries.size(); i++){
            ChartEntry chartEntry = entries.get(i);
            // When the scale maximum is 0 the bars are skipped, but labels are still drawn.
            if(vcMaxValue != 0){
                //获取矩形的长度
                float top = rectTop - new BigDecimal(chartEntry.getValue().intValue()).divide(new BigDecimal(vcMaxValue), 2, BigDecimal.ROUND_HALF_UP).floatValue() * mHeight;

                //绘制矩形
                canvas.drawRect(i * barSpacing + i * labelItemWidth + paddingLeft, top, i * labelItemWidth + i * barSpacing + paddingLeft + barWidth, rectTop, barPaint);
            }

            // Label centred in its slot, in the band from lableTop to the content bottom.
            RectF labelRectF = new RectF(i * barSpacing + i * labelItemWidth, lableTop, i * labelItemWidth + (i + 1) * barSpacing, mHeight);

            Paint.FontMetrics metrics = labelPaint.getFontMetrics();
            float textStartY = labelRectF.centerY() + ((metrics.bottom - metrics.top) / 2 - metrics.bottom);
            canvas.drawText(chartEntry.getLabel(), labelRectF.centerX(), textStartY, labelPaint);
        }
        canvas.restore();
    }

    public void setDataSet(List<ChartEntry> entries, float dataMax) {
        this.entries = entries;
        this.dataMax = dataMax;
        invalidate();
    }

    public void setVcMaxValue(int vcMaxValue) {
        this.vcMaxValue = vcMaxValue;
        invalidate();
    }
}
