// Stand-in for the vtble scale SDK's record filter (the SDK is served nowhere): remembers the last weight
// handled for each scale address, so that a scale broadcasting one reading again is handled once.
package com.quanolin.vtble;

import java.util.HashMap;
import java.util.Map;

public class ScaleRecordFilter {
    private static final ScaleRecordFilter INSTANCE = new ScaleRecordFilter();

    private final Map<String, Double> lastWeights = new HashMap<>();

    public static ScaleRecordFilter getInstance() {
        return INSTANCE;
    }

    /** True when this weight was already handled for the address; otherwise records it. */
    public synchronized boolean isRepeated(String address, double weight) {
        Double last = lastWeights.put(address, weight);
        return last != null && last == weight;
    }

    public synchronized void reset(String address) {
        lastWeights.remove(address);
    }
}
