/*
 * Keeps a chart's data sets in one list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The data sets of a chart, in order.
 */
public class ListHolder<T> {
    protected List<T> dataSets;

    public ListHolder() {
        dataSets = new ArrayList<>();
    }

    @SafeVarargs
    public ListHolder(T... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public ListHolder(List<T> dataSets) {
        // The given list is stored as it is, so later changes by the caller show here, and a null
        // argument leaves dataSets null.
        this.dataSets = dataSets;
    }
}
