package report.model;

/** A device report's answer as the app keeps it. */
public final class DeviceReportResult {
    public boolean success;
    public String resultCode;
    public String apdid;
    public String apdidToken;
    public String dynamicKey;
    public String timeInterval;
    public String webrtcUrl;
    public String reserved;
    public String drmSwitchFirst;
    public String drmSwitchThird;
    public String apseDegrade = "false";
}
