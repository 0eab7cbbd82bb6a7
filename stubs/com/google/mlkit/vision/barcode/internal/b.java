// Stand-in for ML Kit's internal provider b of barcode detectors (ML Kit is not served): one
// detector per options value.
package com.google.mlkit.vision.barcode.internal;

import java.util.HashMap;
import java.util.Map;

public class b {
    private final Map<Object, c> detectors = new HashMap<>();

    public synchronized Object get(Object options) {
        c detector = detectors.get(options);
        if (detector == null) {
            detector = new c();
            detectors.put(options, detector);
        }
        return detector;
    }
}
