/*
 * Draws a ring-shaped progress indicator with two modes. In normal mode it draws a full background
 * circle plus an arc starting at 12 o'clock whose sweep is progress / maxProgress of a full turn.
 * In spinning mode a half-circle arc rotates by one degree on every frame and reschedules its own
 * redraw. onMeasure fits a square arcBounds inside the padding and onSizeChanged stores the view
 * centre used by the spinning gradient, so both must run before onDraw. The constructor reads
 * paints, colours and values from XML attributes, and each setter changes one of them and calls
 * invalidate.
 */
package com.welvilin.fitness.ui.view;

import androidx.annotation.Nullable;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.core.content.ContextCompat;

import com.welvilin.fitness.R;

import java.math.BigDecimal;

import androidx.annotation.ColorRes;

/**
 * 圆形进度条
 */
public class CircularProgressView extends View {
    private RectF arcBounds;
    private Paint backPaint;
    private Paint progPaint;
    private Paint textPaint;
    private float progress;
    private float maxProgress;
    // 小游标的角度，当不滚动的时候，等于270度
    private int startAngle = 270;

    // 是否滚动
    private boolean isSpinning;

    private int centerX;
    private int centerY;

    // 精度条渐变颜色
    private int[] progColors;


    public CircularProgressView(Context context) {
        this(context, null);
    }

    public float getProgress() {
        return progress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isSpinning) {
            canvas.drawArc(arcBounds, 0, 360, false, backPaint);  //绘制背景
            if (maxProgress != 0) {
                BigDecimal p1 = new BigDecimal(progress);
                BigDecimal p2 = new BigDecimal(maxProgress);
                // The ratio is rounded to two decimals, so the arc moves in 3.6 degree steps. For
                // example, progress 1 of 3 gives 0.33, a sweep of 118.8 degrees. A sweep of 360 or
                // more draws the whole circle.
                float per = p1.divide(p2, 2, BigDecimal.ROUND_HALF_UP).floatValue();
                // Android measures angles from 3 o'clock, increasing clockwise, so 270 is the top
                // of the circle.
                canvas.drawArc(arcBounds, 270, 360 * per, false, progPaint);  //绘制进度
            }
        } else {
            if (startAngle < 0) {
                startAngle = 359;
            }
            // 滚动时的起点颜色
            if (progColors != null && progColors.length > 1) {
                // The gradient is rotated so its first colour begins 2 degrees before the arc's
                // start. This keeps the seam, where the last colour meets the first, just behind
                // the drawn half-circle. The shader is rebuilt on every frame because startAngle
                // changes.
                SweepGradient sweepGradient = new SweepGradient(centerX, centerY, progColors, null);
                Matrix matrix = new Matrix();
                matrix.setRotate(startAngle - 2, centerX, centerY);
                sweepGradient.setLocalMatrix(matrix);
                progPaint.setShader(sweepGradient);
            }

            canvas.drawArc(arcBounds, 0, 360, false, backPaint);    //绘制背景
            canvas.drawArc(arcBounds, startAngle, 180, false, progPaint);
            // Decreasing the start angle turns the arc counter-clockwise. The delayed invalidate
            // queues the next frame, so this branch keeps redrawing for as long as isSpinning is
            // true.
            startAngle = startAngle - 1;
            postInvalidateDelayed(5);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthWithoutPadding = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int heightWithoutPadding = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();

        // The square side is the smaller content dimension minus the wider of the two strokes,
        // because a stroke is drawn centred on the bounds. For example, a 200 x 150 content area
        // with strokes of 5 and 10 gives size 140, left at paddingLeft + 30 and top at paddingTop
        // + 5.
        int size = widthWithoutPadding > heightWithoutPadding ? heightWithoutPadding : widthWithoutPadding;

        Paint paint = backPaint.getStrokeWidth() > progPaint.getStrokeWidth() ? backPaint : progPaint;
        size -= paint.getStrokeWidth();

        float left = getPaddingLeft() + (widthWithoutPadding - size) / 2f;
        float top = getPaddingTop() + (heightWithoutPadding - size) / 2f;
        arcBounds = new RectF(left, top, left + size, top + size);

        if (progColors != null && progColors.length > 1) {
            // startX 或 startY表示起点的 x坐标或 y坐标， endX 或 endY表示终点的 x坐标或 y坐标
            LinearGradient linearGradient =
                    new LinearGradient(0, 0, 0, getMeasuredWidth(), progColors, null, Shader.TileMode.MIRROR);
            progPaint.setShader(linearGradient);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // This is the centre of the whole view. It coincides with the centre of arcBounds only
        // when opposite paddings are equal.
        centerX = w / 2;
        centerY = h / 2;
    }

    /**
     * Takes a colour resource id, not a colour value.
     */
    public void setBackColor(@ColorRes int color) {
        backPaint.setColor(ContextCompat.getColor(getContext(), color));
        invalidate();
    }

    /**
     * arcBounds reflects stroke width only when onMeasure runs, so a new width changes the inset
     * at the next layout pass, not on this invalidate.
     */
    public void setBackWidth(int width) {
        backPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setMaxProgress(float maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setProgColor(@ColorRes int color) {
        progPaint.setColor(ContextCompat.getColor(getContext(), color));
        // The shader is cleared because a set shader takes precedence over the paint's flat
        // colour.
        progPaint.setShader(null);
        invalidate();
    }

    public void setProgWidth(int width) {
        progPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public CircularProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView);

        // 背景圆圈
        backPaint = new Paint();
        backPaint.setStyle(Paint.Style.STROKE);     //绘制空心圆
        backPaint.setStrokeCap(Paint.Cap.ROUND);    //把画笔设置成圆角
        backPaint.setAntiAlias(true);
        backPaint.setDither(true);
        // isSpinning below reads index 0 by number, which must follow the attribute order in
        // R.styleable.CircularProgressView.
        backPaint.setStrokeWidth(ta.getDimension(R.styleable.CircularProgressView_cpv_backWidth, 5));
        backPaint.setColor(ta.getColor(R.styleable.CircularProgressView_cpv_backColor, Color.LTGRAY));

        // 进度
        progPaint = new Paint();
        progPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStrokeCap(Paint.Cap.ROUND);
        progPaint.setAntiAlias(true);
        progPaint.setDither(true);
        progPaint.setStrokeWidth(ta.getDimension(R.styleable.CircularProgressView_cpv_progWidth, 10));
        progPaint.setColor(ta.getColor(R.styleable.CircularProgressView_cpv_progColor, Color.BLUE));

        progPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));            // 只在源图像和目标图像相交的地方绘制，而且只绘制源图像

        // 文本
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(ta.getDimension(R.styleable.CircularProgressView_cpv_textSize, 10));
        textPaint.setColor(getContext().getColor(R.color.textBlack));
        textPaint.setTextAlign(Paint.Align.CENTER);        // 设置文本对齐方式, 居中对齐

        // -1 is the int value of opaque white, so an attribute set to exactly white is treated as
        // absent.
        int colorStart = ta.getColor(R.styleable.CircularProgressView_cpv_progStartColor, -1);
        int colorEnd = ta.getColor(R.styleable.CircularProgressView_cpv_progEndColor, -1);
        // 进度条的色值
        if (colorStart != -1 && colorEnd != -1) {
            // With no positions given, the colours are spaced evenly: start at 0, end at 0.5 and
            // end again at 1. The first half blends from start to end and the second half stays at
            // the end colour.
            progColors = new int[]{colorStart, colorEnd, colorEnd};
        } else {
            progColors = null;
        }
        // Defaults: progress 0 of 100, so an undecorated view shows an empty ring.
        progress = ta.getFloat(R.styleable.CircularProgressView_cpv_progress, 0);
        maxProgress = ta.getFloat(R.styleable.CircularProgressView_cpv_max, 100);
        isSpinning = ta.getBoolean(0, false);
        ta.recycle();
    }

    /**
     * A duration of zero or less sets the value at once. Otherwise the animator interpolates from
     * the current progress to the target and redraws on each frame. OvershootInterpolator carries
     * the value past the target before it settles, so progress can briefly exceed both the target
     * and maxProgress.
     */
    public void setProgress(int progress, long duration) {
        if (duration <= 0) {
            setProgress(progress);
        } else {
            ValueAnimator mProgressAnim = ValueAnimator.ofFloat(this.progress, progress);
            mProgressAnim.addUpdateListener(animation -> {
                this.progress = (float) animation.getAnimatedValue();
                invalidate();
            });
            mProgressAnim.setInterpolator(new OvershootInterpolator());
            mProgressAnim.setDuration(duration);
            mProgressAnim.start();
        }
    }


    /**
     * The gradient length comes from the current measured width, which is 0 before the first
     * measure. The next onMeasure rebuilds the gradient from these same two colours.
     */
    public void setProgColor(@ColorRes int startColor, @ColorRes int endColor) {
        progColors = new int[]{
                ContextCompat.getColor(getContext(), startColor),
                ContextCompat.getColor(getContext(), endColor)
        };
        LinearGradient linearGradient =
                new LinearGradient(0, 0, 0, getMeasuredWidth(), progColors, null, Shader.TileMode.MIRROR);
        progPaint.setShader(linearGradient);
        invalidate();
    }

    public void setProgColor(@ColorRes int[] color) {
        // Null or one-element arrays are ignored, leaving the current colours and shader
        // unchanged.
        if (color != null && color.length >= 2) {
            progColors = new int[color.length];
            for (int index = 0; index < color.length; index++) {
                progColors[index] = ContextCompat.getColor(getContext(), color[index]);
            }
            LinearGradient linearGradient =
                    new LinearGradient(0, 0, 0, getMeasuredWidth(), progColors, null, Shader.TileMode.MIRROR);
            progPaint.setShader(linearGradient);
            invalidate();
        }
    }


}
