/*
 * Adds nothing to FrameLayout beyond its two constructors; the second lets it be inflated from XML
 * with attributes.
 */
package com.welvilin.fitness.ui.view.fab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The floating button over the lesson lists: a frame the screen shows, hides and listens to for
 * taps.
 */
public class FloatingActionLayout extends FrameLayout {
    public FloatingActionLayout(Context context) {
        super(context);
    }

    public FloatingActionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
