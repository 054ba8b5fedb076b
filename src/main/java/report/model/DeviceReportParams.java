package report.model;

import java.util.Map;

/** What a device report sends: the platform, the RPC version, the device ids and tokens, and the device's data. */
public final class DeviceReportParams {
    public String os;
    public String rpcVersion;
    public String apdid;
    public String apdidToken;
    public String umidToken;
    public String dynamicKey;
    public Map<String, String> deviceData;
}
