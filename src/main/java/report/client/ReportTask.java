package report.client;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

/** Sends one device report off the caller's thread; its answer goes to ReportClient.reportResult. */
public final class ReportTask implements Runnable {
    private final ReportClient client;
    private final DataReportRequest request;

    public ReportTask(ReportClient client, DataReportRequest request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public void run() {
        DataReportResult result;
        try {
            result = client.dataReportService.reportData(request);
        } catch (Throwable t) {
            result = null;
        }
        if (result == null) {
            // A failed call still ends the caller's wait, as an unsuccessful answer.
            result = new DataReportResult();
            result.success = false;
            result.resultCode = "error";
        }
        ReportClient.reportResult = result;
    }
}
