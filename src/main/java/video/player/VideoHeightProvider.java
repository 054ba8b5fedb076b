/*
 * Returns 12 percent of the video view's height, read at each call. A 1000 px view gives 120.0,
 * and before layout, while the height is 0, it gives 0.0.
 */
package video.player;

import com.github.iielse.imageviewer.widgets.video.ExoVideoView2;

public final class VideoHeightProvider  extends pm.k_2 implements om.a_2 {
    public final ExoVideoView2 videoView;
    public VideoHeightProvider(ExoVideoView2 exoVideoView2) {
        super(0);
        this.videoView = exoVideoView2;
    }

    @Override
    public final Object invoke() {
        ExoVideoView2 view = this.videoView;
        return view.getHeight() * 0.12f;
    }
}
