// Stand-in for ExoPlayer's RTSP media period (com.google.android.exoplayer2.source.rtsp,
// ExoPlayer 2.19.1 on Maven Central). The real class is package-private and the method
// below private, so app code can't call them even with the served library: R8 merged its
// InternalListener lambda `handler.post(RtspMediaPeriod.this::maybeFinishPrepare)` into
// app.account.sms.DispatchRunnable (shrunk as source.rtsp.f_2.z). Only that member, doing
// nothing: no app code plays RTSP.
package com.google.android.exoplayer2.source.rtsp;

public final class RtspMediaPeriod {
    /** Finishes preparing once all tracks have their formats; nothing to prepare here. */
    public void maybeFinishPrepare() {
    }
}
