// Stand-in for Alipay's data-report RPC request (not served): the reported values by name.
package com.alipay.tscenter.biz.rpc.report.general.model;

import java.util.Map;

public class DataReportRequest {
    public Map<String, String> data;
}
