// Stand-in for the Alipay security SDK's report/log-collect interface (not served), as
// AlipayReporter implements it and LogUploader calls it.
package unnamed;

import org.json.JSONException;

public interface LogCollector2 {
    DataReportResult report(DataReportItem item) throws InterruptedException;

    boolean logCollect(String content) throws JSONException;
}
