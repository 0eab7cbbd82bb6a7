// Stand-in for ML Kit's scan-request value that DetectorBuilder and BarcodeScannerComponents pass
// along (ML Kit is not served): it carries nothing; RequestBuilder4 builds one.
package unnamed;

public class Request {
    public Request() {
    }

    public Request(RequestBuilder4 builder, Object unused) {
    }
}
