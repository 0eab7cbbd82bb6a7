/*
 * Deprecated callback that formats one chart entry's value as display text.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;

@Deprecated
public interface ChartValueFormatter {
    @Deprecated
    String getFormattedValue(float value, Entry entry, int dataSetIndex,
                             ViewPortHandler viewPort);
}
