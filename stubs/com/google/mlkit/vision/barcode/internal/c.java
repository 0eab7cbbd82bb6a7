// Stand-in for ML Kit's internal barcode detector c (ML Kit is not served): a detection request
// yields an empty log event; the decoding itself is done by BarcodeScanning (zxing).
package com.google.mlkit.vision.barcode.internal;

import unnamed.BarcodeOptions;
import unnamed.RequestCallback;
import unnamed.SinkEvent;

public class c {
    public SinkEvent d(BarcodeOptions options, int size, RequestCallback callback) {
        return new SinkEvent();
    }
}
