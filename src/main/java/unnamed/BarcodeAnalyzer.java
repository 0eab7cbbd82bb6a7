package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.List;

/**
 * Runs each camera frame through the barcode scanner and reports the barcodes found.
 */
public class BarcodeAnalyzer implements FrameAnalyzer<List<ScannedBarcode>> {

    private ImageLabeler scanner;

    public BarcodeAnalyzer(){
        this.scanner = BarcodeScannerFactory.getClient();
    }
    public BarcodeAnalyzer(@ScannedBarcode.BarcodeFormat int barcodeFormat, @ScannedBarcode.BarcodeFormat int... moreFormats) {
        this(new BarcodeScanOptions.Builder().setBarcodeFormats(barcodeFormat, moreFormats).build());
    }

    /**
     * A null options object falls back to the default scanner client.
     */
    public BarcodeAnalyzer(BarcodeScanOptions barcodeScanOptions) {
        if (barcodeScanOptions != null) {
            this.scanner = BarcodeScannerFactory.getClient(barcodeScanOptions);
        } else {
            this.scanner = BarcodeScannerFactory.getClient();
        }
    }

    @Override
    public void analyze(@NonNull androidx.camera.core.ImageProxy image, @NonNull  FrameAnalyzer.OnAnalyzeListener<AnalyzeResult<List<ScannedBarcode>>> callback) {
        try {
            com.google.mlkit.vision.common.InputImage inputImage = com.google.mlkit.vision.common.InputImage.fromMediaImage(image.getImage(), image.getImageInfo().getRotationDegrees());

            scanner.process(inputImage)
                    .addOnSuccessListener(new OnSuccessListener<List<ScannedBarcode>>() {
                        @Override
                        public void onSuccess(List<ScannedBarcode> barcodes) {
                            // A null or empty result counts as a failure, and the frame is closed
                            // here.
                            if(barcodes != null && !barcodes.isEmpty()){
                                // On success the frame is left open, so the callback must close
                                // it.
                                callback.onSuccess(new AnalyzeResult<List<ScannedBarcode>>(barcodes, inputImage));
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
            // If building the input image throws, no callback is made and only the frame is
            // closed.
            e.printStackTrace();
            image.close();
        }
    }
}
