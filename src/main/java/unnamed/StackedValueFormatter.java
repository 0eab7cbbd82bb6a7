/*
 * Formats bar chart value labels with thousands grouping, a fixed number of decimals and a suffix.
 * For stacked bars it can instead label only the top segment, showing the bar's total.
 */
package unnamed;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public class StackedValueFormatter extends ValueFormatter {

    private boolean showAllLabels;
    private DecimalFormat decimalFormat;
    private String suffix;


    /**
     * @param showAllLabels if true, all stack values of the stacked bar entry are drawn, else only top
     */
    public StackedValueFormatter(boolean showAllLabels, String suffix, int accuracy) {
        this.showAllLabels = showAllLabels;
        this.suffix = suffix;
        // Builds the fraction part. Accuracy 2 gives ".00", so 1234.5 formats as "1,234.50"; zero
        // or negative accuracy gives no decimals.
        StringBuffer accuracyPattern = new StringBuffer();
        for (int i = 0; i< accuracy; i++){
            if(i == 0){
                accuracyPattern.append(".");
            }
            accuracyPattern.append("0");
        }
        this.decimalFormat = new DecimalFormat("###,###,###,##0"+accuracyPattern.toString());
    }

    @Override
    public String getBarStackedLabel(float value, BarEntry entry) {

        if (!showAllLabels) {
            float[] allValues = entry.getYVals();
            // Null y-values means a plain bar, which falls through to format the value itself.
            // Otherwise the last segment is matched by float equality, so a lower segment with the
            // same value also gets the total.
            if (allValues != null) {

                // only add label to the most top entry
                if (allValues[allValues.length - 1] == value) {
                    return decimalFormat.format(entry.getY()) + suffix;
                } else {
                    return "";
                }
            }
        }

        return decimalFormat.format(value) + suffix;
    }

}
