// Stand-in for ML Kit's scan-details value that RequestBuilder6 and ScanResultHolder pass along
// (ML Kit is not served): it carries nothing.
package unnamed;

public class HeaderConfig {
}
