// Stand-in for the Alipay security SDK's data-report channel interface (not served), as
// DataReportClient implements it.
package unnamed;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;

public interface DataReporter {
    DataReportResult reportData(DataReportRequest request) throws InterruptedException;

    boolean logCollect(String logContent) throws JSONException;
}
