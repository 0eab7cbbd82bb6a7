/*
 * Draws a BMI scale as four equal coloured segments, each with a text label underneath, and marks
 * the segment the current score falls in with a ringed dot. The score comes from the bmiScore XML
 * attribute in the constructor or from setBScore, which calls invalidate. onDraw works out all
 * positions from the measured width on every pass, so the view has no cached layout.
 */
package com.welvilin.fitness.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.welvilin.fitness.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 自定义进度条，绘制BMI分段和指示
 */
public class BMIProgressBar extends View {

    /**
     * Segment colours in drawing order, indexed in step with labels; onDraw always loops over
     * exactly four entries, so both arrays must keep four elements.
     */
    private static final int[] barColors = new int[]{Color.parseColor("#83ADF8"),
            Color.parseColor("#49D578"), Color.parseColor("#FFA843"), Color.parseColor("#FF6550")};
    private static final String[] labels = new String[]{"偏瘦", "标准", "超重", "肥胖"};

    private float bmiScore;
    private float barPadding;       // 外部边距
    private float barGap;           // 各部分间隔
    private float labelHeight;       // 标签高度
    private float strokeWidth;
    private Paint barPaint;
    private Paint indicatorPaint;
    private Paint textPaint;

    public BMIProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BMIProgressBar);
        bmiScore = ta.getFloat(R.styleable.BMIProgressBar_bmiScore, 0);
        // barPadding serves three purposes: the left and right margin, the bar thickness (endY =
        // startY + barPadding) and the radius of the indicator's inner dot.
        barPadding = AutoSizeUtils.dp2px(context, 4);
        barGap = AutoSizeUtils.dp2px(context, 1);
        labelHeight = AutoSizeUtils.dp2px(context, 20);
        strokeWidth = AutoSizeUtils.dp2px(context, 2);

        barPaint = new Paint();
        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setAntiAlias(true);
        barPaint.setDither(true);   // 抖动
        barPaint.setColor(barColors[0]);

        indicatorPaint = new Paint();
        indicatorPaint.setStyle(Paint.Style.FILL);
        indicatorPaint.setStrokeWidth(strokeWidth);
        indicatorPaint.setStrokeCap(Paint.Cap.ROUND);
        indicatorPaint.setStrokeJoin(Paint.Join.ROUND);
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setDither(true);

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(AutoSizeUtils.sp2px(getContext(), 12));
        textPaint.setColor(getContext().getColor(R.color.text_gary));
        textPaint.setTextAlign(Paint.Align.CENTER);        // 设置文本对齐方式, 居中对齐
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        float width = getMeasuredWidth();
        float height = getMeasuredHeight();
        float startX = barPadding;
        // The four segments share the width left after two side margins and three gaps. For
        // example, width 400 px, padding 8 and gap 2 give (400 - 6 - 16) / 4 = 94.5 px per
        // segment.
        float barWidth = (width - barGap * 3 - barPadding * 2) / 4;
        // The top inset leaves room for the indicator ring. With the dp defaults, the bar centre
        // is at 2 + 2 = 4 dp... more precisely at 4 + 2 = 6 dp, and the ring radius is 4 + 2 = 6
        // dp, so the ring's top touches y = 0.
        float startY = strokeWidth * 2;
        float endX = startX + barWidth;
        float endY = startY + barPadding;
        float indicatorX = 0;
        float indicatorY = 0;
        // 画出4个矩形
        for (int i = 0; i < 4; i++) {
            barPaint.setColor(barColors[i]);
            RectF rect = new RectF(startX, startY, endX, endY);
            canvas.drawRect(rect, barPaint);
            // 当前BMI指向位置
            if (indicatorX == 0 &&
                    ((bmiScore < 18.5f && i == 0)
                            || (bmiScore < 24f && i == 1)
                            || (bmiScore < 28f && i == 2)
                            || (bmiScore >= 28f && i == 3)
                    )) {
                // The indicatorX == 0 test keeps only the first segment that matches. A score
                // below 18.5 also passes the i == 1 test, but i == 0 has already claimed it. With
                // a score of 22, i == 0 fails and i == 1 matches. Scores of 28 and above land in
                // the last segment.
                indicatorX = rect.centerX();
                indicatorY = rect.centerY();
            }
            // 画出文本
            RectF textRect = new RectF(startX, height - labelHeight, endX, height);
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // This offset moves from the vertical centre of the text box to its baseline, so each
            // label is vertically centred in the labelHeight strip at the bottom of the view.
            float distance = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
            float baseline = textRect.centerY() + distance;
            canvas.drawText(labels[i], textRect.centerX(), baseline, textPaint);
            // Advance past this segment and the gap to the start of the next one.
            startX = endX + barGap;
            endX = startX + barWidth;
        }
        // 画出当前BMI指向
        indicatorPaint.setColor(getContext().getColor(R.color.white));
        // The white disk is drawn first and is strokeWidth larger. The smaller disk on top then
        // leaves a white outline. The inner disk always uses barColors[1], whichever segment it
        // sits on.
        canvas.drawCircle(indicatorX, indicatorY, barPadding + strokeWidth, indicatorPaint);
        indicatorPaint.setColor(barColors[1]);
        canvas.drawCircle(indicatorX, indicatorY, barPadding, indicatorPaint);
        canvas.restore();
    }

    /**
     * Only stores the score and schedules a redraw. The segment choice happens in onDraw.
     */
    public void setBScore(float bmiScore) {
        this.bmiScore = bmiScore;
        invalidate();
    }
}
