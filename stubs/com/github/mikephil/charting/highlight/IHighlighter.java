// Stand-in for MPAndroidChart's IHighlighter: finds the value shown at a touched point.
package com.github.mikephil.charting.highlight;

public interface IHighlighter {
    /** The highlight for the touch at (x, y) in pixels, or null. */
    Highlight getHighlight(float x, float y);
}
