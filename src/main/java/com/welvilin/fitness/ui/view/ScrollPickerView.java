/*
 * A RecyclerView whose requested height is a fixed number of rows, taken from the spv_visibleCount
 * attribute with a default of 5. The row size comes from the first child the first time one exists
 * and is then kept.
 */
package com.welvilin.fitness.ui.view;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;


public class ScrollPickerView extends RecyclerView {

    private int visibleCount;

    private int itemWidth;

    private int itemHeight;

    public ScrollPickerView(@NonNull Context context) {
        this(context, null);
    }

    public ScrollPickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollPickerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ScrollPickerView);
        visibleCount = array.getInteger(R.styleable.ScrollPickerView_spv_visibleCount, 5);
    }

    /**
     * Caches the first child's measured size only once; while there are no children both values
     * stay 0, and later rows of other sizes leave the cache unchanged.
     */
    private void measureSize() {
        if (getChildCount() > 0) {
            if (itemHeight == 0) {
                itemHeight = getChildAt(0).getMeasuredHeight();
            }
            if (itemWidth == 0) {
                itemWidth = getChildAt(0).getMeasuredWidth();
            }
        }
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);

        measureSize();
        // With 40px rows and the default count this builds an AT_MOST spec of 200; before any
        // child has been measured the size is 0.
        int height = MeasureSpec.makeMeasureSpec(itemHeight * visibleCount, MeasureSpec.AT_MOST);
        setMeasuredDimension(widthSpec, height);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
    }
}
