package report.service;

import org.json.JSONException;

import report.model.DeviceReportParams;
import report.model.DeviceReportResult;

/** Reports the device's data (its fingerprint) and collects logs. */
public interface ReportService {
    DeviceReportResult reportDevice(DeviceReportParams params) throws InterruptedException;

    boolean logCollect(String message) throws JSONException;
}
