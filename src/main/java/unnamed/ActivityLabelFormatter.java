/*
 * Turns chart axis values into text labels from a fixed array.
 */
package unnamed;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Names the radar chart's axes: axis i gets the i-th label, wrapping round past the last.
 */
public class ActivityLabelFormatter extends ValueFormatter {
    private final String[] labels;

    public ActivityLabelFormatter(String[] labels) {
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value) {
        // Example with 5 labels: 2.0 gives labels[2] and 6.0 gives labels[1]; the float is
        // truncated first, so 2.9 also gives labels[2].
        return labels[(int) value % labels.length];
    }
}
