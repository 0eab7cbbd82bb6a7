// Stand-in for ML Kit's BarcodeScannerOptions (ML Kit is not served): the formats to look for.
package com.google.mlkit.vision.barcode;

import java.util.concurrent.Executor;

/**
 * Unlike ML Kit's class, equals and hashCode are not overridden here, so two options with the same
 * formats are different map keys.
 */
public class BarcodeScannerOptions {
    final int formats;
    final boolean allPotentialBarcodes;

    BarcodeScannerOptions(int formats, boolean allPotentialBarcodes) {
        this.formats = formats;
        this.allPotentialBarcodes = allPotentialBarcodes;
    }

    /** No caller sets an executor, so the scanner runs on the default one. */
    public Executor getExecutor() {
        return null;
    }

    public static class Builder {
        private int formats;
        private boolean allPotentialBarcodes;

        public Builder setBarcodeFormats(int format, int... moreFormats) {
            formats = format;
            for (int f : moreFormats) {
                formats |= f;
            }
            return this;
        }

        public Builder enableAllPotentialBarcodes() {
            allPotentialBarcodes = true;
            return this;
        }

        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions(formats, allPotentialBarcodes);
        }
    }
}
