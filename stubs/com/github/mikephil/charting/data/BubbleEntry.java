// Stand-in for MPAndroidChart's BubbleEntry: a chart point with a bubble size.
package com.github.mikephil.charting.data;

public class BubbleEntry extends Entry {
    private final float size;

    public BubbleEntry(float x, float y, float size) {
        super(x, y);
        this.size = size;
    }

    public float getSize() {
        return size;
    }

    public BubbleEntry copy() {
        return new BubbleEntry(getX(), getY(), size);
    }
}
