// Stand-in for MPAndroidChart's ComponentBase: what every chart part (axis, legend, description) shares.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    protected boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * These keep nothing here; MPAndroidChart stores them.
     */
    public void setTextColor(int color) {
    }

    public void setTextSize(float size) {
    }

    public void setYOffset(float offset) {
    }
}
