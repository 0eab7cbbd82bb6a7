/*
 * Lazily creates one shared reporter together with its DataReporter service. Reports and log
 * content are then forwarded to that service, with DataReportConverter turning items into requests
 * and replies into results.
 */
package unnamed;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

import org.json.JSONException;

public class AlipayReporter implements LogCollector2 {
  public static DataReporter service;
  public static LogCollector2 instance;

  public static LogCollector2 getInstance(Context context, String env) {
    if (context == null) {
      return null;
    }
    // The context and env are only read on the first call with a non-null context; later calls
    // return the existing instance whatever env they pass.
    if (instance == null) {
      service = DataReporterFactory.create(context, env);
      instance = new AlipayReporter();
    }
    return instance;
  }

  @Override
  public DataReportResult report(DataReportItem item) throws InterruptedException {
    DataReportRequest request = DataReportConverter.toRequest(item);
    return DataReportConverter.toResult(service.reportData(request));
  }

  @Override
  public boolean logCollect(String content) throws JSONException {
    return service.logCollect(content);
  }
}
