/*
 * Animates rings spreading out from the view's centre: each frame draws every radius in a list,
 * fades it by distance, grows it, and schedules the next frame. A new ring starts at baseRadius
 * once the newest one passes a third of the way to maxRadius, and the oldest is dropped so at most
 * three remain after a frame. onSizeChanged sets the centre and uses half the width as maxRadius.
 */
package com.welvilin.fitness.ui.view;

import androidx.annotation.Nullable;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.welvilin.fitness.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;


public class WaveView extends View {

    private int baseRadius = 100;
    private int maxRadius = 200;
    private List<Integer> radii = new ArrayList<>();

    private Paint wavePaint ;
    //相隔多少毫秒，重绘一帧
    private int frameDelay = 45;

    private float centerX,centerY;
    private int waveColor;

    public WaveView(Context context) {
        this(context, null, 0);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.WaveView, defStyleAttr, 0);
        waveColor = array.getColor(R.styleable.WaveView_wv_waveColor, getResources().getColor(R.color.colorAccent, null));
        // Without the attribute the base radius is 400 pixels.
        baseRadius = array.getDimensionPixelSize(R.styleable.WaveView_wv_baseRadius, 400);

        wavePaint = new Paint();
        wavePaint.setAntiAlias(true);
        wavePaint.setStyle(Paint.Style.STROKE);
        wavePaint.setStrokeWidth(AutoSizeUtils.dp2px(context, 1));
        wavePaint.setColor(waveColor);

        radii.add(baseRadius);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float alpha;
        //半径递增的范围
        int tempRadius = maxRadius - baseRadius;
        for(int i = 0; i < radii.size(); i++){
            int currentRadius = radii.get(i);

            //设置透明度百分比
            alpha = 255 * (1f - (float) (currentRadius - baseRadius) / tempRadius);
            wavePaint.setAlpha((int) (alpha));

            canvas.drawCircle(centerX, centerY, currentRadius, wavePaint);

            // Each ring grows 5px per frame until it reaches maxRadius, then keeps that radius.
            if(currentRadius < maxRadius) {
                radii.set(i, currentRadius + 5);
            }
        }
        int lastRadius = radii.get(radii.size() - 1);
        //最新的圆扩散超过范围的1/3时，新增一个圆
        if(lastRadius > ((maxRadius - baseRadius) / 3 + baseRadius) ) {
            radii.add(baseRadius);
        }
        //圆的数量达到4个时，去掉最早的一个
        if(radii.size() >= 4) {
            radii.remove(0);
        }
        //45毫秒后再次重绘，相当于FPS = 22
        postInvalidateDelayed(frameDelay);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = w / 2;
        centerY = h / 2;
        // Rings stop growing at half the view's width.
        maxRadius = w / 2;
    }
}
