// Stand-in for MPAndroidChart's FSize: a width and height in floats.
package com.github.mikephil.charting.utils;

public class FSize {
    public float width;
    public float height;

    public FSize() {
    }

    public FSize(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
