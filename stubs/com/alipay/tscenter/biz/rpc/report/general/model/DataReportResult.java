// Stand-in for Alipay's data-report RPC result (not served).
package com.alipay.tscenter.biz.rpc.report.general.model;

public class DataReportResult {
    public boolean success;
    public String resultCode;
}
