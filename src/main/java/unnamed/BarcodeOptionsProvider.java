/*
 * Pairs an on/off flag with an options object from ML Kit's bundled barcode package.
 */
package unnamed;

public interface BarcodeOptionsProvider {

    boolean isEnabled();

    com.google.android.gms.internal.mlkit_vision_barcode_bundled.f2 getOptions();
}
