// Stand-in for MPAndroidChart's Transformer: maps chart values to pixels (the charts here draw no data).
package com.github.mikephil.charting.utils;

public class Transformer {
}
