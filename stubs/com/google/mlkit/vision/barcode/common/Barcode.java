// Stand-in for ML Kit's Barcode (ML Kit is not served): a decoded value and where it lies in the
// frame.
package com.google.mlkit.vision.barcode.common;

import android.graphics.Rect;

public class Barcode {
    private final String displayValue;
    private final Rect boundingBox;

    public Barcode(String displayValue, Rect boundingBox) {
        this.displayValue = displayValue;
        this.boundingBox = boundingBox;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    /**
     * Marks an int that holds one of ML Kit's format flags (QR code 256, Aztec 4096, ...).
     */
    public @interface BarcodeFormat {
    }
}
