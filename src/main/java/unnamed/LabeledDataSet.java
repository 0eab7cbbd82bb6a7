/*
 * Radar chart data that also carries a list of labels, and finds the highlighted entry by using
 * the highlight's x value as an entry index in the data set the highlight names.
 */
package unnamed;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.Arrays;
import java.util.List;

public class LabeledDataSet extends ChartData<IRadarDataSet> {

    private List<String> labels;

    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public LabeledDataSet(IRadarDataSet ... items) { super(items); }
    public LabeledDataSet(List<IRadarDataSet> items) { super(items); }
    /**
     * Leaves labels null until one of the setters runs.
     */
    public LabeledDataSet() {}

    public void setLabels(String... labels) {
        // Arrays.asList gives a fixed-size list backed by the array, so add or remove on the list
        // from getLabels then throws.
        this.labels = Arrays.asList(labels);
    }

    @Override
    public Entry getEntryForHighlight(Highlight h) {
        int dataSetIndex = h.getDataSetIndex();
        IRadarDataSet dataSet = getDataSetByIndex(dataSetIndex);
        // The x value is cast to int, dropping any fraction, so an x of 2.7 selects the entry at
        // index 2.
        Entry entry = dataSet.getEntryForIndex((int) h.getX());
        return entry;
    }
}
