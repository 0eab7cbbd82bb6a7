/*
 * Sends one report request when run: it asks DataReportClient for the service tied to the given
 * reporter and saves the returned result through DataReportClient's static last-result setter. If
 * anything is thrown, it saves a fresh result instead, marked unsuccessful, whose result code is a
 * fixed message plus the throwable's text.
 */
package unnamed;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public class DataReportTask implements Runnable{
  public final DataReportClient reporter;

  public final DataReportRequest request;

  public DataReportTask(DataReportClient reporter, DataReportRequest request){
    this.reporter = reporter;
    this.request = request;
  }

  @Override
  public void run() {
    try {
      DataReportResult result = DataReportClient.getDataReportService(reporter)
          .reportData(request);
      DataReportClient.setLastResult(result);
    } catch (Throwable t) {
      DataReportClient.setLastResult(new DataReportResult());
      DataReportClient.getLastResult().success = false;
      DataReportClient.getLastResult().resultCode = "static data rpc upload error, " + StringUtils2.throwableToString(t);
      StringUtils2.throwableToString(t);
    }
  }
}
