// Stand-in for the Alipay SDK's device-report RPC answer (com.alipay.tscenter, not served by Maven Central).
package com.alipay.tscenter.biz.rpc.report.general.model;

import java.util.Map;

public class DataReportResult {
    public boolean success;
    public String resultCode;
    public Map<String, String> resultData;
}
