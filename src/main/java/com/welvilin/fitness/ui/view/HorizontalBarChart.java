/*
 * Draws two stacked horizontal bars, each as long as its value's share of the two values' sum,
 * measured against the full view width. Colours, sizes and starting values come from XML
 * attributes. setUpValue and setDownValue replace one value and invalidate, so onDraw recomputes
 * both shares.
 */
package com.welvilin.fitness.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.welvilin.fitness.R;

import java.math.BigDecimal;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class HorizontalBarChart extends View {
    private int upValue;       //上
    private int downValue;     //下
    private Paint upPaint;
    private Paint downPaint;
    private float barHeight;   //条形图高度
    private float barGap;      //条形图间隙

    public HorizontalBarChart(Context context, AttributeSet attrs) {       //自定义View,两个参数的构造方法里面，第二个参数为AttributeSet。说明该类可以初始化xml属性
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HorizontalBarChart);        //获取xml定义的属性集合
        int upColor = ta.getColor(R.styleable.HorizontalBarChart_hbc_upColor, context.getColor(R.color.chart_gary));        //从属性集合中获取定义的属性值，如果没有定义，则将默认值传递进去返回
        int downColor = ta.getColor(R.styleable.HorizontalBarChart_hbc_downColor, context.getColor(R.color.btn_agree));
        barHeight = ta.getDimension(R.styleable.HorizontalBarChart_hbc_barHeight, AutoSizeUtils.dp2px(context, 6));
        barGap = ta.getDimension(R.styleable.HorizontalBarChart_hbc_barGap, AutoSizeUtils.dp2px(context, 2));
        upValue = ta.getInteger(R.styleable.HorizontalBarChart_hbc_upValue, 0);
        downValue = ta.getInteger(R.styleable.HorizontalBarChart_hbc_downValue, 0);

        upPaint = new Paint();
        upPaint.setStyle(Paint.Style.FILL);
        upPaint.setAntiAlias(true);
        upPaint.setDither(true);   //  抖动
        upPaint.setColor(upColor);

        downPaint = new Paint();
        downPaint.setStyle(Paint.Style.FILL);
        downPaint.setAntiAlias(true);
        downPaint.setDither(true);   //  抖动
        downPaint.setColor(downColor);
    }

    @Override
    public void onDraw(Canvas canvas) {                //进行绘制的方法
        super.onDraw(canvas);
        canvas.save();
        float width = getMeasuredWidth();
        int sum = upValue + downValue;
        // With both values at zero nothing is drawn, which also avoids dividing by zero below.
        if (sum == 0) {
            return;
        }
        BigDecimal s = new BigDecimal(sum);
        BigDecimal up = new BigDecimal(upValue);
        BigDecimal down = new BigDecimal(downValue);
        // Each share is rounded HALF_UP to two decimals. For example, values 1 and 2 give 0.33 and
        // 0.67, so on a 300 px width the bars are 99 and 201 px long. The two shares can add up to
        // 1.01, as with 1 and 7 (0.13 + 0.88).
        float upPer = up.divide(s, 2, BigDecimal.ROUND_HALF_UP).floatValue();         //占比
        float downPer = down.divide(s, 2, BigDecimal.ROUND_HALF_UP).floatValue();
        //根据比例，设置矩形的left和right两个坐标位置
        float upEndX = width * upPer;
        float downEndX = width * downPer;
        // Both bars start at x = 0, ignoring horizontal padding. The upper bar sits at the top
        // padding and the lower bar follows after barGap.
        canvas.drawRect(0, getPaddingTop(), upEndX, getPaddingTop() + barHeight, upPaint);
        canvas.drawRect(0, getPaddingTop() + barHeight + barGap, downEndX, getPaddingTop() + barHeight * 2 + barGap, downPaint);
        canvas.restore();
    }

    public void setDownValue(int downValue) {
        this.downValue = downValue;
        invalidate();          //调用invalidate()就会导致onDraw()被调用, 在主线程中可以让界面重绘
    }

    public void setUpValue(int upValue) {
        this.upValue = upValue;
        invalidate();
    }

}
