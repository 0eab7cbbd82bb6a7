/*
 * Draws a horizontal score scale from 60 to 100 split into four captioned tiers, with a pin marker
 * above it pointing at the current score. The constructor reads the starting score from the
 * mpb_score attribute and converts fixed dp and sp sizes to pixels once, while onDraw lays out
 * every piece again from the measured width on each pass. Tier widths are fractions of the width
 * left after padding and gaps, and the marker position is a linear map of the score, so the two
 * line up. setPScore stores a new score and asks for a redraw.
 */
package com.welvilin.fitness.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.welvilin.fitness.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MyProgressBar extends View {
    private Paint textPaint, labelPaint;
    /**
     * 填充画笔
     */
    private Paint fillPaint;

    /**
     * Score shown by the marker; any value at or below 60 puts the marker at the left end.
     */
    private float pScore = 0;
    private Path path;
    /**
     * Pixel gap between neighbouring tiers; four tiers need three of them.
     */
    private float gap;
    private float radius;
    /**
     * Height of the tier bar and also of the band of scale numbers along the bottom of the view.
     */
    private float labelHeight;
    /**
     * Horizontal inset at both ends, also used as the radius of the marker's round head.
     */
    private float paddingX;
    /**
     * topOffset is where the marker's tip ends; the bar starts extraOffset lower, leaving a small
     * space under the tip.
     */
    private float topOffset, extraOffset;
    public MyProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        //获取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyProgressBar);



        this.pScore = typedArray.getFloat(R.styleable.MyProgressBar_mpb_score, 0);
        labelHeight = AutoSizeUtils.dp2px(context, 18);
        gap = AutoSizeUtils.dp2px(context, 1);
        radius = AutoSizeUtils.dp2px(context, 4);
        paddingX = AutoSizeUtils.dp2px(context, 4.5f);
        topOffset = AutoSizeUtils.dp2px(context, 12);
        extraOffset = AutoSizeUtils.dp2px(context, 1.8f);

        //填充效果画笔
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        fillPaint.setDither(true);
        fillPaint.setStrokeCap(Paint.Cap.ROUND);
        fillPaint.setStrokeJoin(Paint.Join.ROUND);

        //柱状图中间文本
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(AutoSizeUtils.sp2px(getContext(), 10));
        textPaint.setColor(getContext().getColor(R.color.white));
        textPaint.setTextAlign(Paint.Align.CENTER);

        //柱状图底部刻度文本
        labelPaint = new TextPaint();
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(AutoSizeUtils.sp2px(getContext(), 10));
        labelPaint.setColor(getContext().getColor(R.color.btn_gary));


        path = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        float width = getMeasuredWidth();
        float mHeight = getMeasuredHeight();
        // Width shared by the tiers. The fractions 0.375, 0.25, 0.20 and 0.175 sum to 1 and match
        // the score spans 15, 10, 8 and 7 out of 40 (60–75, 75–85, 85–93, 93–100).
        float allPx = width - 3 * gap - 2 * paddingX;
        float w1 = allPx * 0.25f;
        float w2 = allPx * 0.20f;
        float w4 = allPx * 0.175f;


        // Share of the 60–100 range that the score covers, floored at 0: a score of 80 gives 0.5,
        // the middle of the padded width, and 110 gives 1.25, past the right end. Gaps are not
        // subtracted here, so the marker can sit up to three gaps away from a tier boundary.
        float left = Math.max(pScore - 60, 0) / 40;
        float drawPx = paddingX + left * (width - 2 * paddingX);

        float top = topOffset + extraOffset, bottom = top + labelHeight;

        // Right edge of the first tier, which takes 37.5% of the shared width.
        float drawX = paddingX + 0.375f * allPx;
        float drawY = top + labelHeight;

        // First tier outline: rounded top-left corner, straight top and right edges, rounded
        // bottom-left corner, then back up the left edge; the right side stays square so it meets
        // the next tier.
        RectF r = new RectF(paddingX, top, paddingX + radius * 2, top + radius * 2);
        path.reset();
        path.arcTo(r, 180, 90, true);
        path.lineTo(drawX, top);
        path.lineTo(drawX, top + labelHeight);
        path.lineTo(radius + paddingX, drawY);
        RectF r2 = new RectF(paddingX, drawY - radius * 2, paddingX + radius * 2, drawY);
        path.arcTo(r2, 90, 90);
        path.lineTo(paddingX, top + radius);
        path.close();

        // Tiers grow more opaque from left to right: the eight-digit colour strings carry alpha in
        // their first two hex digits, and the last one has six digits and is fully opaque.
        fillPaint.setColor(Color.parseColor("#66FF7043"));
        canvas.drawPath(path, fillPaint);

        RectF textRect = new RectF(paddingX, top, drawX, top + labelHeight);
        Paint.FontMetrics metricsT = textPaint.getFontMetrics();
        // Baseline that centres the text vertically in the rect: half the font's top-to-bottom
        // height minus its descent, added to the rect's centre. The same formula is used for every
        // caption and scale number.
        float textStartYT = textRect.centerY() + ((metricsT.bottom - metricsT.top) / 2 - metricsT.bottom);
        canvas.drawText("健身新星", textRect.centerX(), textStartYT, textPaint);

        RectF textRect0 = new RectF(paddingX, mHeight - labelHeight, drawX, mHeight);
        Paint.FontMetrics metricsT0 = labelPaint.getFontMetrics();
        float textStartYT0 = textRect0.centerY() + ((metricsT0.bottom - metricsT0.top) / 2 - metricsT0.bottom);
        // Scale numbers use labelPaint's default left alignment, so each is drawn from its rect's
        // left edge; "60" starts flush with the padding.
        canvas.drawText("60", textRect0.left, textStartYT0, labelPaint);

        float l1 = drawX + gap;
        float r1 = l1 + w1;


        fillPaint.setColor(Color.parseColor("#99FF7043"));
        RectF r_1 = new RectF(l1, top, r1, bottom);
        canvas.drawRect(r_1, fillPaint);

        Paint.FontMetrics metrics_1 = textPaint.getFontMetrics();
        float textStartY_1 = r_1.centerY() + ((metrics_1.bottom - metrics_1.top) / 2 - metrics_1.bottom);
        canvas.drawText("健身潜力股", r_1.centerX(), textStartY_1, textPaint);

        // Later scale numbers start 6.5dp left of their tier so they sit over the gap at the tier
        // boundary rather than inside the tier.
        float left_o = AutoSizeUtils.dp2px(getContext(), 6.5f);
        RectF top_l1 = new RectF(l1 - left_o, mHeight - labelHeight, r1, mHeight);
        Paint.FontMetrics metrics0 = labelPaint.getFontMetrics();
        float textStartY0 = top_l1.centerY() + ((metrics0.bottom - metrics0.top) / 2 - metrics0.bottom);
        canvas.drawText("75", top_l1.left, textStartY0, labelPaint);

        float l2 = r1 + gap;
        float r2X = l2 + w2;
        fillPaint.setColor(Color.parseColor("#CCFF7043"));
        RectF r_2 = new RectF(l2, top, r2X, bottom);
        canvas.drawRect(r_2, fillPaint);

        Paint.FontMetrics metrics_2 = textPaint.getFontMetrics();
        float textStartY_2 = r_2.centerY() + ((metrics_2.bottom - metrics_2.top) / 2 - metrics_2.bottom);
        canvas.drawText("健身爱好者", r_2.centerX(), textStartY_2, textPaint);

        RectF top_l2 = new RectF(l2 - left_o, mHeight - labelHeight, r2X, mHeight);
        Paint.FontMetrics metrics = labelPaint.getFontMetrics();
        float textStartY = top_l2.centerY() + ((metrics.bottom - metrics.top) / 2 - metrics.bottom);
        canvas.drawText("85", top_l2.left, textStartY, labelPaint);

        float l3 = r2X + gap;
        float r3X = l3 + w4;
        fillPaint.setColor(Color.parseColor("#FF7043"));
        RectF r_3 = new RectF(l3, top, r3X, bottom);

        // Last tier mirrors the first: square left side, rounded top-right and bottom-right
        // corners.
        path.reset();
        path.moveTo(l3, top);
        path.lineTo(r3X - radius, top);
        RectF r3 = new RectF(r3X - radius * 2, top, r3X, top + radius * 2);
        path.arcTo(r3, 270, 90, true);
        path.lineTo(r3X, bottom - radius);
        RectF r4 = new RectF(r3X - radius * 2, bottom - radius * 2, r3X, bottom);
        path.arcTo(r4, 0, 90);
        path.lineTo(l3, bottom);
        path.lineTo(l3, top);
        path.close();

        canvas.drawPath(path, fillPaint);

        Paint.FontMetrics metrics_3 = textPaint.getFontMetrics();
        float textStartY_3 = r_3.centerY() + ((metrics_3.bottom - metrics_3.top) / 2 - metrics_3.bottom);
        canvas.drawText("健身大神", r_3.centerX(), textStartY_3, textPaint);

        RectF top_l3 = new RectF(l3 - left_o, mHeight - labelHeight, r3X, mHeight);
        Paint.FontMetrics metrics2 = labelPaint.getFontMetrics();
        float textStartY2 = top_l3.centerY() + ((metrics2.bottom - metrics2.top) / 2 - metrics2.bottom);
        canvas.drawText("93", top_l3.left, textStartY2, labelPaint);


        RectF top_l4 = new RectF(l3, mHeight - labelHeight, r3X, mHeight);
        Rect bounds = new Rect();
        // "100" is right-aligned to the bar's end by measuring its width and starting that far
        // left of the right edge.
        labelPaint.getTextBounds("100", 0, 3, bounds);

        Paint.FontMetrics metrics3 = labelPaint.getFontMetrics();
        float textStartY3 = top_l4.centerY() + ((metrics3.bottom - metrics3.top) / 2 - metrics3.bottom);
        canvas.drawText("100", top_l4.right - bounds.width(), textStartY3, labelPaint);

        // Marker: a half-circle head of radius paddingX centred on drawPx at the top of the view,
        // with two quadratic curves narrowing to a point at topOffset, just above the bar.
        path.reset();
        path.moveTo(drawPx - paddingX, paddingX);
        RectF circleR = new RectF(drawPx - paddingX, 0, drawPx + paddingX, paddingX * 2);
        path.arcTo(circleR, 180, 180);
        path.quadTo(circleR.right, topOffset * 0.65f, circleR.centerX(), topOffset);
        path.quadTo(circleR.left, topOffset * 0.65f, circleR.left, paddingX);
        path.close();

        // No colour is set for the marker, so it reuses the opaque colour set for the last tier;
        // moving this draw before that setColor would change the marker's colour.
        canvas.drawPath(path, fillPaint);
        canvas.restore();
    }

    public void setPScore(float pScore) {
        this.pScore = pScore;
        // onDraw recomputes the marker position from the new score.
        invalidate();
    }
}
