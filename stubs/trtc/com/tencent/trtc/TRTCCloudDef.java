// Stand-in for Tencent TRTC (com.tencent.trtc, not served): only the members the app uses.
package com.tencent.trtc;

public class TRTCCloudDef {
    /** A speaker's volume (0-100) in a volume callback. */
    public static class TRTCVolumeInfo {
        public String userId;
        public int volume;
    }
}
