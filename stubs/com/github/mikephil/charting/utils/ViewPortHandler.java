// Stand-in for MPAndroidChart's ViewPortHandler: a chart's drawing area, handed to its renderers.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
