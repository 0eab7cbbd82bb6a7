// Stand-in for MPAndroidChart's Highlight: a highlighted value; charts here draw no highlights.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
