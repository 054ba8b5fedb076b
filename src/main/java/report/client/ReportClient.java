package report.client;

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

/** The report RPC services; the answer of the last device report lands in reportResult. */
public final class ReportClient {
    public static volatile DataReportResult reportResult;

    public DataReportService dataReportService;
    public BugTrackMessageService bugTrackService;

    public ReportClient(DataReportService dataReportService, BugTrackMessageService bugTrackService) {
        this.dataReportService = dataReportService;
        this.bugTrackService = bugTrackService;
    }
}
