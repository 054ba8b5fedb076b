// Stand-in for the Alipay SDK's device-report RPC (com.alipay.tscenter, not served by Maven Central):
// the interface its RPC client implements; the app reaches it through report.client.ReportClient.
package com.alipay.tscenter.biz.rpc.report.general;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public interface DataReportService {
    DataReportResult reportData(DataReportRequest request);
}
