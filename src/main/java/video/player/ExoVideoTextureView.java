/*
 * A TextureView that owns one player for a single source URI. prepare builds the player when none
 * exists and hides the view with alpha 0 meanwhile. initialize attaches playerListener, the logger
 * and the listeners list, and release hands back the same three before clearing player, also on
 * window detach while autoRelease is set. When playerListener receives a video size, it applies a
 * fit or crop matrix according to scaleType, shows the view, notifies videoRenderedCallback and
 * sets prepared.
 */
package video.player;

import android.content.Context;
import android.graphics.Matrix;
import android.media.AudioTrack;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import listeners.a1_2;
import listeners.f3_2;
import listeners.g0_2;
import listeners.g2_2;
import listeners.g3_2;
import listeners.h3_2;
import listeners.m0_2;
import listeners.m1_2;
import listeners.t3_2;
import listeners.y1_2;
import listeners.y3_2;
import listeners.z_2;

import cm.k_2;

import da.m_2;
import da.u_2;
import da.z0_2;

import ea.x_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import pm.j_2;

public class ExoVideoTextureView extends TextureView {

    /**
     * Called from playerListener on every video size report, not only the first; when null, the
     * call is skipped.
     */
    public VideoRenderedCallback videoRenderedCallback;
    /**
     * Built from LoggerProvider.INSTANCE and read through getLogger; initialize passes the same
     * logger to the player and release passes it back.
     */
    public final k_2 loggerLazy = cm.e_2.c(LoggerProvider.INSTANCE);
    /**
     * Reset to false when prepare builds a new player and set to true after the first video size
     * is handled, so it stays false while the view is transparent.
     */
    public boolean prepared;
    /**
     * Null until initialize runs and again after release; prepare builds a player only when it
     * finds null here.
     */
    public t3_2 player;
    /**
     * While this is null, prepare does nothing. The value is parsed only when a player is built,
     * so a later change does not reach an existing player.
     */
    public String sourceUri;
    /**
     * Each entry is passed to the player in initialize and again in release, each time from a
     * fresh walk of the list as it stands then.
     */
    public final ArrayList<d8.b_2> listeners = new ArrayList<>();
    /**
     * Read on each video size report. A value of 1 fits the whole video inside the view, 2 fills
     * the view and crops the overflow, and any other value leaves the transform unchanged.
     */
    public int scaleType = 1;
    public boolean autoRelease = true;


    public final boolean getPrepared() {
        return prepared;
    }

    public final void setPrepared(boolean z) {
        this.prepared = z;
    }

    public final int getScaleType() {
        return this.scaleType;
    }

    public final void setScaleType(int i) {
        this.scaleType = i;
    }

    public final boolean getAutoRelease() {
        return this.autoRelease;
    }

    public final void setAutoRelease(boolean z) {
        this.autoRelease = z;
    }

    /**
     * If a player already exists, only the final z(true) runs, so repeated calls reuse it. A new
     * player starts with the view transparent, and playerListener restores the alpha.
     */
    public static void prepare(ExoVideoTextureView videoView) {
        String str = videoView.sourceUri;
        if (str != null) {
            if (videoView.player == null) {
                videoView.setPrepared(false);
                videoView.setAlpha(0.0f);
                videoView.initialize();
                t3_2 exoPlayer2 = videoView.player;
                if (exoPlayer2 != null) {
                    y1_2.b_2 itemBuilder = new y1_2.b_2();
                    itemBuilder.b = Uri.parse(str);
                    exoPlayer2.y(e5.b_2.i(itemBuilder.a()));
                }
                t3_2 exoPlayer3 = videoView.player;
                if (exoPlayer3 != null) {
                    exoPlayer3.w();
                }
            }
            t3_2 exoPlayer4 = videoView.player;
            if (exoPlayer4 != null) {
                exoPlayer4.z(true);
            }
        }
    }

    private final m_2 getLogger() {
        return (m_2) this.loggerLazy.getValue();
    }

    public ExoVideoTextureView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ExoVideoTextureView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        j_2.f(context, "context");
    }

    /**
     * Any current player is released first, so the view holds at most one. The listener, the
     * logger and the list entries passed on here are passed back by release in the same order.
     */
    public final void initialize() {
        release();
        Context context = getContext();
        g0_2 builder = new g0_2(context);
        da.a_2.f(!builder.r);
        builder.r = true;
        t3_2 newPlayer = new t3_2(builder);
        // The view is given to the player here, and release takes it back with A(null).
        newPlayer.A(this);
        newPlayer.u();
        a1_2 impl = newPlayer.b;
        impl.getClass();
        h3_2.b_2 listener = this.playerListener;
        listener.getClass();
        impl.l.a(listener);
        m_2 logger = getLogger();
        newPlayer.u();
        impl.getClass();
        logger.getClass();
        impl.r.i0(logger);
        Iterator it = ((Iterable) dm.m_2.F(this.listeners)).iterator();
        while (it.hasNext()) {
            d8.b_2 analyticsListener = (d8.b_2) it.next();
            newPlayer.u();
            impl.getClass();
            analyticsListener.getClass();
            impl.r.i0(analyticsListener);
        }
        this.player = newPlayer;
    }

    /**
     * Does nothing when no player exists. Afterwards player is null, so the next prepare builds a
     * new one.
     */
    public final void release() {
        t3_2 current = this.player;
        if (current != null) {
            // z(false) is the counterpart of prepare's z(true) and runs before A(null).
            current.z(false);
            current.A(null);
            h3_2.b_2 listener = this.playerListener;
            current.u();
            a1_2 impl = current.b;
            impl.N();
            listener.getClass();
            impl.l.e(listener);
            m_2 logger = getLogger();
            current.u();
            impl = current.b;
            impl.N();
            logger.getClass();
            impl.r.b0(logger);
            Iterator it = ((Iterable) dm.m_2.F(this.listeners)).iterator();
            while (it.hasNext()) {
                d8.b_2 analyticsListener = (d8.b_2) it.next();
                current.u();
                impl = current.b;
                impl.N();
                analyticsListener.getClass();
                impl.r.b0(analyticsListener);
            }
            current.u();
            impl = current.b;
            impl.getClass();
            HashSet<String> registeredModules = m1_2.a;
            String modules;
            synchronized (m1_2.class) {
                modules = m1_2.b;
            }
            u_2.g("ExoPlayerImpl", "Release " + Integer.toHexString(System.identityHashCode(impl)) + " [ExoPlayerLib/2.19.1] [" + z0_2.e + "] [" + modules + "]");
            impl.N();
            if (z0_2.a < 21) {
                AudioTrack audioTrack = impl.L;
                if (audioTrack != null) {
                    audioTrack.release();
                    impl.L = null;
                }
            }
            impl.x.a();
            impl.z.getClass();
            impl.A.getClass();
            c8.m_2 manager = impl.y;
            manager.c = null;
            manager.a();
            if (!impl.k.y()) {
                impl.l.f(10, new m0_2());
            }
            impl.l.d();
            impl.i.e();
            impl.t.b(impl.r);

            f3_2 info = impl.X;
            if (info.o) {
                info = info.a();
                impl.X = info;
            }
            info = impl.X.f(1);
            impl.X = info;
            info = info.b(info.b);
            impl.X = info;
            info.p = info.r;
            impl.X.q = 0L;
            impl.r.release();
            impl.h.c();
            impl.F();
            Surface surface = impl.N;
            if (surface != null) {
                surface.release();
                impl.N = null;
            }
            String str = q9.d_2.d;
            this.player = null;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // When autoRelease is false, the player survives detachment until release is called.
        if (getAutoRelease()) {
            release();
        }
    }

    // Fits or crops the video to the view once its size is known, then reports it as rendered.
    public final h3_2.b_2 playerListener = new h3_2.b_2() {

        // Only k, which receives the video size, has a body; every other callback here is empty.
        @Override
        public void Z(int i, boolean z) {
        }

        @Override
        public void a0(y3_2 y3_2Var) {
        }

        @Override
        public void g0(int i, int i2) {
        }

        @Override
        public void h0(h3_2.a_2 a_2Var) {
        }

        @Override
        public void k0(boolean z) {
        }

        @Override
        public void n() {
        }

        @Override
        public void B(int i) {
        }

        @Override
        public void C(boolean z) {

        }

        @Override
        public void D(int i, h3_2.c_2 c_2Var, h3_2.c_2 c_2Var2) {
        }

        @Override
        public void E(int i, boolean z) {
        }

        @Override
        public void H(int i) {

        }

        @Override
        public void N(y1_2 y1_2Var, int i) {
        }

        @Override
        public void P(int i) {
        }

        @Override
        public void Q() {
        }

        @Override
        public void S(int i) {

        }

        @Override
        public void U(g3_2 g3_2Var) {
        }

        @Override
        public void V(g2_2 g2_2Var) {
        }

        @Override
        public void W() {
        }

        @Override
        public void X(List list) {

        }

        @Override
        public void d(v8.a_2 a_2Var) {

        }

        @Override
        public void d0(z_2 z_2Var) {
        }

        @Override
        public void i() {

        }

        @Override
        public void j(boolean z) {
        }

        @Override
        public void j0(z_2 z_2Var) {
        }

        @Override
        public void x(q9.d_2 d_2Var) {
        }

        @Override
        public void k(x_2 videoSize) {


            j_2.f(videoSize, "videoSize");
            // The size is read as width b and height c. Both modes first scale by video size over
            // view size, which undoes the stretch of the content to the view's bounds. They then
            // apply one uniform factor and centre the video along the axis that has room left.
            int i = ExoVideoTextureView.this.getScaleType();
            float f = 0.0f;
            float videoWidth = videoSize.b;
            float videoHeight = videoSize.c;
            // A scaleType other than 1 or 2 skips the matrix but still restores alpha, notifies
            // the callback and sets prepared.
            if (i != 1) {
                if (i == 2) {
                    // Crop uses the larger ratio. For a 1080x1920 view and 1920x1080 video the
                    // ratios are 0.5625 and 1.7778, so the video becomes about 3413x1920 and
                    // shifts about -1167 px on x, with y at 0.
                    float width2 = ExoVideoTextureView.this.getWidth() * 1.0f / videoWidth;
                    float height = ExoVideoTextureView.this.getHeight() * 1.0f / videoHeight;
                    Matrix cropMatrix = new Matrix();
                    cropMatrix.postScale(videoWidth * 1.0f / ExoVideoTextureView.this.getWidth(), videoHeight * 1.0f / ExoVideoTextureView.this.getHeight());
                    cropMatrix.postScale(Math.max(width2, height), Math.max(width2, height));
                    cropMatrix.postTranslate(width2 < height ? (ExoVideoTextureView.this.getWidth() - videoWidth * height) / 2 : 0.0f,
                            !(width2 < height) ? (ExoVideoTextureView.this.getHeight() - videoHeight * width2) / 2 : f);
                    ExoVideoTextureView.this.setTransform(cropMatrix);
                }
            } else {
                // Fit uses the smaller ratio. For a 1080x1920 view and 1920x1080 video the factor
                // is 0.5625, giving 1080x607.5 shifted down (1920 - 607.5)/2 = 656.25 px, with x
                // at 0.
                float width3 = ExoVideoTextureView.this.getWidth() * 1.0f / videoWidth;
                float height3 = ExoVideoTextureView.this.getHeight() * 1.0f / videoHeight;
                Matrix fitMatrix = new Matrix();
                fitMatrix.postScale(videoWidth * 1.0f / ExoVideoTextureView.this.getWidth(), videoHeight * 1.0f / ExoVideoTextureView.this.getHeight());
                fitMatrix.postScale(Math.min(width3, height3), Math.min(width3, height3));
                fitMatrix.postTranslate(width3 > height3 ? (ExoVideoTextureView.this.getWidth() - videoWidth * height3) / 2 : 0.0f,
                        !(width3 > height3) ? (ExoVideoTextureView.this.getHeight() - videoHeight * width3) / 2 : f);
                ExoVideoTextureView.this.setTransform(fitMatrix);
            }
            ExoVideoTextureView.this.invalidate();
            // Undoes the alpha 0 from prepare, so the view appears only after a video size has
            // been handled.
            ExoVideoTextureView.this.setAlpha(1.0f);
            // The callback runs before prepared is set, so on the first report it still sees
            // getPrepared() return false.
            VideoRenderedCallback videoRenderedCallback = ExoVideoTextureView.this.videoRenderedCallback;
            if (videoRenderedCallback != null) {
                videoRenderedCallback.onVideoRendered(ExoVideoTextureView.this);
            }

            ExoVideoTextureView.this.setPrepared(true);
        }
    };

    public final void setVideoRenderedCallback(VideoRenderedCallback videoRenderedCallback2) {
        this.videoRenderedCallback = videoRenderedCallback2;
    }

    public static interface VideoRenderedCallback {
        public void onVideoRendered(ExoVideoTextureView player);
    }


}
