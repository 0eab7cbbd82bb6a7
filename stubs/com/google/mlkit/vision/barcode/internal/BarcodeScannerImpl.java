// Stand-in for ML Kit's BarcodeScannerImpl (ML Kit is not served): a scanner for one options value whose
// decoding is done by BarcodeScanning (zxing).
package com.google.mlkit.vision.barcode.internal;

import com.google.android.gms.internal.mlkit_vision_barcode.n7;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.util.List;
import java.util.concurrent.Executor;

public class BarcodeScannerImpl implements BarcodeScanner {
    private final BarcodeScanner scanner;

    public BarcodeScannerImpl(BarcodeScannerOptions options, c detector, Executor executor, n7 logger) {
        // The detector, executor and logger arguments are ignored; decoding always goes through
        // BarcodeScanning's zxing client.
        this.scanner = BarcodeScanning.getClient(options);
    }

    /** The default options: every format. */
    public static BarcodeScannerOptions d() {
        return new BarcodeScannerOptions.Builder().setBarcodeFormats(0).build();
    }

    @Override
    public Task<List<Barcode>> process(InputImage image) {
        return scanner.process(image);
    }
}
