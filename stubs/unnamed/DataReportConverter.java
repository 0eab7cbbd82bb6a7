// Stand-in for the Alipay security SDK's converter (not served) between its report item/outcome and
// the RPC request/result.
package unnamed;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

public final class DataReportConverter {
    private DataReportConverter() {
    }

    public static DataReportRequest toRequest(DataReportItem item) {
        if (item == null) {
            return null;
        }
        DataReportRequest request = new DataReportRequest();
        request.data = item.data;
        return request;
    }

    public static DataReportResult toResult(com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult rpcResult) {
        if (rpcResult == null) {
            return null;
        }
        DataReportResult result = new DataReportResult();
        result.success = rpcResult.success;
        result.resultCode = rpcResult.resultCode;
        return result;
    }
}
