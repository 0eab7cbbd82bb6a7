/*
 * Runs ML Kit barcode scanning on CameraX frames and reports the outcome through a FrameAnalyzer
 * callback. The constructors pick the scanner client: default formats, a given set of formats, or
 * an options object, with null options falling back to the default client. analyze wraps the frame
 * and its rotation in an InputImage and scans it asynchronously. A non-empty result goes to
 * callback.onSuccess together with that InputImage and the frame is not closed here. An empty
 * result or a scan failure calls callback.onFailure and closes the frame.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.List;

public class BarcodeAnalyzer implements FrameAnalyzer<List<Barcode>> {

    private BarcodeScanner scanner;

    public BarcodeAnalyzer(){
        this.scanner = BarcodeScanning.getClient();
    }
    public BarcodeAnalyzer(@Barcode.BarcodeFormat int barcodeFormat, @Barcode.BarcodeFormat int... moreFormats) {
        // The formats are folded into an options object and handed to the options constructor.
        this(new BarcodeScannerOptions.Builder().setBarcodeFormats(barcodeFormat, moreFormats).build());
    }

    public BarcodeAnalyzer(BarcodeScannerOptions barcodeScanOptions) {
        if (barcodeScanOptions != null) {
            this.scanner = BarcodeScanning.getClient(barcodeScanOptions);
        } else {
            this.scanner = BarcodeScanning.getClient();
        }
    }

    @Override
    public void analyze(@NonNull androidx.camera.core.ImageProxy image, @NonNull  FrameAnalyzer.OnAnalyzeListener<AnalyzeResult<List<Barcode>>> callback) {
        try {
            // Passing the frame's rotation lets the scanner read the image upright.
            com.google.mlkit.vision.common.InputImage inputImage = com.google.mlkit.vision.common.InputImage.fromMediaImage(image.getImage(), image.getImageInfo().getRotationDegrees());

            scanner.process(inputImage)
                    .addOnSuccessListener(new OnSuccessListener<List<Barcode>>() {
                        @Override
                        public void onSuccess(List<Barcode> barcodes) {
                            // A null list and an empty list are both treated as failure.
                            if(barcodes != null && !barcodes.isEmpty()){
                                callback.onSuccess(new AnalyzeResult<List<Barcode>>(barcodes, inputImage));
                            } else {
                                callback.onFailure();
                                image.close();
                            }
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception error) {
                            callback.onFailure();
                            image.close();
                        }
                    });
        } catch (Exception e) {
            // A synchronous exception, for example from building the InputImage, is only logged
            // and the frame is closed. The callback is not invoked in this case.
            e.printStackTrace();
            image.close();
        }
    }
}
