// Stand-in for MPAndroidChart's AnimatedViewPortJob: a pooled job that animates the chart's view port
// from an origin to a target value; subclasses move the view port on each animation step.
package com.github.mikephil.charting.jobs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import com.github.mikephil.charting.utils.ObjectPool;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class AnimatedViewPortJob extends ObjectPool.Poolable
        implements Runnable, ValueAnimator.AnimatorUpdateListener {
    protected ViewPortHandler viewPortHandler;
    protected float xValue;
    protected float yValue;
    protected Transformer transformer;
    protected View view;
    protected float xOrigin;
    protected float yOrigin;
    protected ValueAnimator animator;
    // how far the animation has run, from 0 to 1
    protected float phase;
    protected float[] pts = new float[2];

    public AnimatedViewPortJob(ViewPortHandler viewPortHandler, float xValue, float yValue, Transformer transformer,
                               View view, float xOrigin, float yOrigin, long duration) {
        this.viewPortHandler = viewPortHandler;
        this.xValue = xValue;
        this.yValue = yValue;
        this.transformer = transformer;
        this.view = view;
        this.xOrigin = xOrigin;
        this.yOrigin = yOrigin;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        // the phase is set before the subclass's step reads it
        animator.addUpdateListener(animation -> phase = (float) animation.getAnimatedValue());
        animator.addUpdateListener(this);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                recycleSelf();
            }
        });
    }

    @Override
    public void run() {
        animator.start();
    }

    /** Gives this job back to its pool. */
    public abstract void recycleSelf();
}
