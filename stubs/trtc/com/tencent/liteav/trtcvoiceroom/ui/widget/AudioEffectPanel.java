// Stand-in for Tencent TRTC voice room's audio effect panel (com.tencent.liteav.trtcvoiceroom.ui, not served):
// only the member the app calls; b(panel, url) is the panel's "play this effect" step.
package com.tencent.liteav.trtcvoiceroom.ui.widget;

public class AudioEffectPanel {
    public String playingUrl;

    public static void b(AudioEffectPanel panel, String url) {
        panel.playingUrl = url;
    }
}
