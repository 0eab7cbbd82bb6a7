// Stand-in for ML Kit's scan-request value that DetectorBuilder and BarcodeScannerComponents pass
// along (ML Kit is not served): it carries nothing.
package unnamed;

public class Request {
}
