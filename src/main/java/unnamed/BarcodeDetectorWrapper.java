/*
 * Wraps a held detector and forwards each detect call to its d method, casting the options
 * argument to BarcodeOptions and returning the SinkEvent.
 */
package unnamed;

public final class BarcodeDetectorWrapper {

    public final com.google.mlkit.vision.barcode.internal.c detector;

    public BarcodeDetectorWrapper(com.google.mlkit.vision.barcode.internal.c detector) {
        this.detector = detector;
    }

    public final SinkEvent detect(Object barcodeOptions, int size, RequestCallback requestCallback) {
        return detector.d((BarcodeOptions) barcodeOptions, size, requestCallback);
    }
}
