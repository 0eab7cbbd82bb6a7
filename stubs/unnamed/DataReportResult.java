// Stand-in for the Alipay security SDK's report outcome (not served), as AlipayReporter returns it.
package unnamed;

public class DataReportResult {
    public boolean success;
    public String resultCode;
}
