// Stand-in for ML Kit's callback handed to a barcode detection request (ML Kit is not served).
package unnamed;

public interface RequestCallback {
}
