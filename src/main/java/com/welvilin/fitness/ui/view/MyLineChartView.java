/*
 * Draws one segment of a line chart. A cubic curve runs from the height of value at the left edge
 * to the height of nextValue near the right edge, with a gradient fill below it, a dot at the end
 * point and a text label along the bottom. When isCurrent is true it also draws a rounded tag at
 * the top showing nextValue in minutes, a vertical guide line and a bold label, and a tap in the
 * band around the end point calls the listener set by setCircleOnClickListener. onMeasure computes
 * every size and the fill gradient, onDraw uses them and stores currentRect, and onTouchEvent
 * reads currentRect. When drawView is false the view measures to half its offered width and skips
 * the curve.
 */
package com.welvilin.fitness.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.welvilin.fitness.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MyLineChartView extends View {
    private Paint linePaint;
    private Paint dotPaint;
    private Paint fillPaint;
    private Paint labelPaint;
    private Paint secondaryTextPaint;
    private Path path;
    private int startColor;
    private int endColor;
    private int value;
    private int nextValue;
    private int maxValue;
    private String text;
    private float radius;
    private float currentViewWidth;
    private float currentViewHeight;
    private float chartHeight;
    private float labelWidth;
    private float labelHeight;
    private float topSpace;
    private float stopX;
    private boolean isCurrent;
    private boolean drawView;
    private OnClickListener listener;
    private LinearGradient lineGradient;
    private RectF currentRect;

    public MyLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LineChart);
        startColor = ta.getColor(R.styleable.LineChart_lc_startColor, Color.parseColor("#70E898"));
        endColor = ta.getColor(R.styleable.LineChart_lc_endColor, Color.parseColor("#0070E898"));
        float textSize = ta.getDimension(R.styleable.LineChart_lc_textSize, 10f);
        text = ta.getString(R.styleable.LineChart_lc_text);
        value = ta.getInteger(R.styleable.LineChart_lc_value, 0);        // 起点
        nextValue = ta.getInteger(R.styleable.LineChart_lc_nextValue, 0); // 终点，导航条位置
        maxValue = ta.getInteger(R.styleable.LineChart_lc_maxValue, 720);
        isCurrent = ta.getBoolean(R.styleable.LineChart_lc_isCurrent, false);
        drawView = ta.getBoolean(R.styleable.LineChart_lc_drawView, false);
        // Clamping to maxValue happens only here. The setters store values as given.
        value = Math.min(value, maxValue);
        nextValue = Math.min(nextValue, maxValue);

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setDither(true);
        fillPaint.setStyle(Paint.Style.FILL);

        path = new Path();

        //线条画笔
        linePaint = new Paint();
        linePaint.setColor(context.getColor(R.color.btn_agree));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(5f);
        linePaint.setAntiAlias(true);
        linePaint.setDither(true);
        linePaint.setStrokeJoin(Paint.Join.ROUND);          // 设置绘制时各图形的结合方式，如平滑效果等

        // 圆点画笔
        dotPaint = new Paint();
        dotPaint.setColor(context.getColor(R.color.btn_agree));
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setAntiAlias(true);
        dotPaint.setDither(true);
        dotPaint.setStrokeWidth(1);

        // 文字画笔
        labelPaint = new TextPaint();
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(textSize);
        labelPaint.setColor(getContext().getColor(R.color.textBlack));
        labelPaint.setTextAlign(Paint.Align.CENTER);        // 设置文本对齐方式, 居中对齐
        labelPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

        // 辅助文本画笔
        secondaryTextPaint = new TextPaint();
        secondaryTextPaint.setAntiAlias(true);
        secondaryTextPaint.setTextSize(textSize);
        secondaryTextPaint.setColor(getContext().getColor(R.color.btn_gary));
        secondaryTextPaint.setTextAlign(Paint.Align.CENTER);        // 设置文本对齐方式, 居中对齐
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();

        // A value's fraction of maxValue is mapped onto chartHeight upside down, so larger values
        // sit higher. For example, chartHeight 200, top padding 0, and 360 of 720 give y = 100.
        // Math.max stops the point from rising above the bottom of the top tag, which also covers
        // values greater than maxValue.
        float startY = Math.max(((1 - value * 1f / maxValue) * chartHeight + getPaddingTop()), topSpace + labelHeight);
        float endX = stopX;
        float endY = Math.max(((1 - nextValue * 1f / maxValue) * chartHeight + getPaddingTop()), topSpace + labelHeight);

        // startX和endX之间的距离一共为（endX - startX），而第一个控制点应在其中偏左的2/5的位置，第二个控制点应在其中偏右的2/5的位置。
        float diffX = (endX - 0) * 2f / 5f;
        // 三阶贝塞尔曲线的两个控制点
        float controlX1 = 0 + diffX;
        float controlX2 = endX - diffX;
        float controlY1 = startY;
        float controlY2 = endY;

        path.reset();

        if (drawView) {
            path.moveTo(0, startY);
            // cubicTo() 三阶贝塞尔曲线
            path.cubicTo(controlX1, controlY1, controlX2, controlY2, endX, endY);
            // The line is stroked before the path is extended, so the stroke covers only the
            // curve. The same path is then closed down to the chart bottom for the fill, which is
            // drawn afterwards on top of the stroke.
            canvas.drawPath(path, linePaint);
            // 闭合曲线
            path.lineTo(endX, chartHeight + getPaddingTop());
            path.lineTo(0, chartHeight + getPaddingTop());
            path.close();
            canvas.drawPath(path, fillPaint);
        }

        // The dot is drawn even when drawView is false, so a half-width view still marks its
        // point.
        canvas.drawCircle(stopX, endY, radius, dotPaint);

        // 导航条点击区域
        currentRect = new RectF(currentViewWidth - labelWidth, endY - labelHeight / 2, currentViewWidth, endY + labelHeight / 2);
        // 绘制底部文字描述
        RectF labelRect = new RectF(currentViewWidth - labelWidth, currentViewHeight - getPaddingBottom(), currentViewWidth, currentViewHeight - getPaddingBottom() - labelHeight);

        Paint.FontMetrics fontMetrics = labelPaint.getFontMetrics();
        // The offset from the vertical centre to the baseline vertically centres the text in
        // labelRect.
        float distance = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        float baseline = labelRect.centerY() + distance;
        Rect rect = new Rect();
        fillPaint.getTextBounds(text, 0, text.length(), rect);
        rect.width();
        rect.height();

        if (!isCurrent) {
            canvas.drawText(text, labelRect.centerX(), baseline, secondaryTextPaint);
        } else {
            canvas.drawText(text, labelRect.centerX(), baseline, labelPaint);
            // 绘制导航条上方矩形
            RectF rightRect = new RectF(currentViewWidth - labelWidth, topSpace, currentViewWidth, topSpace + labelHeight);
            canvas.drawRoundRect(rightRect, radius, radius, dotPaint);

            // 绘制导航条上方矩形到中间区域的直线
            canvas.drawLine(currentViewWidth - labelWidth / 2, getPaddingTop(),
                    currentViewWidth - labelWidth / 2, getPaddingTop() + chartHeight, dotPaint);

            Paint.FontMetrics nextMetrics = labelPaint.getFontMetrics();
            float distance1 = (nextMetrics.bottom - nextMetrics.top) / 2 - nextMetrics.bottom;
            float baseline1 = rightRect.centerY() + distance1 ;
            // The minutes text is formatted with the default locale.
            canvas.drawText(String.format("%d分钟", nextValue), rightRect.centerX(), baseline1, labelPaint);
        }
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!drawView) {
            // Without the curve only the dot and labels are drawn, so the view takes half the
            // width it is offered.
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec) / 2, getMeasuredHeight());
        }
        currentViewWidth = getMeasuredWidth();
        currentViewHeight = getMeasuredHeight();
        labelWidth = AutoSizeUtils.dp2px(getContext(), 44);
        topSpace = AutoSizeUtils.dp2px(getContext(), 16);
        labelHeight = AutoSizeUtils.dp2px(getContext(), 22);
        radius = AutoSizeUtils.dp2px(getContext(), 4);
        float borderWidth = AutoSizeUtils.dp2px(getContext(), 22);
        // chartHeight excludes both paddings and a fixed 22 dp strip at the bottom that holds the
        // text label.
        chartHeight = currentViewHeight - getPaddingBottom() - getPaddingTop() - borderWidth;
        // The end point sits at the middle of the right-hand label column, shifted 1 px right.
        stopX = currentViewWidth - labelWidth / 2 + 1;
        lineGradient =
                new LinearGradient(0, 0, 0, chartHeight + getPaddingTop(), startColor, endColor, Shader.TileMode.CLAMP);
        fillPaint.setShader(lineGradient);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float touchX = event.getX();
        float touchY = event.getY();
        if (currentRect != null && listener != null) {
            if (currentRect.contains(touchX, touchY)) {
                // The whole gesture is taken here; the listener fires once, when the finger lifts.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    listener.onClick(this);
                }
                return true;
            }
        }
        // Touches outside the tag area, or arriving before a draw or without a listener, fall back
        // to the default View handling.
        return super.onTouchEvent(event);
    }

    public void setCircleOnClickListener(OnClickListener l) {
        this.listener = l;
    }

    public void setDrawView(boolean drawView) {
        this.drawView = drawView;
        invalidate();
    }

    public void setIsCurrent(boolean isCurrent) {
        this.isCurrent = isCurrent;
        invalidate();
    }

    public void setLabel(String text) {
        this.text = text;
        invalidate();
    }

    /**
     * maxValue is stored as given. Values above it are not clamped here, but onDraw still stops
     * their points at the bottom of the top tag.
     */
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setNextValue(int nextValue) {
        this.nextValue = nextValue;
        invalidate();
    }

    public void setValue(int value) {
        this.value = value;
        invalidate();
    }
}
