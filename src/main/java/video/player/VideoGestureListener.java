/*
 * Turns a long press detected on an ExoVideoView2 into a call to the long-click listener held in
 * the view's s field, passing the view itself. If no listener is set, the press is ignored.
 */
package video.player;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.iielse.imageviewer.widgets.video.ExoVideoView2;

public final class VideoGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final ExoVideoView2 videoView;
    public VideoGestureListener(ExoVideoView2 view) {
        super();
        this.videoView = view;
    }

    @Override
    public final void onLongPress(MotionEvent ev) {
        pm.j_2.f(ev,"e");
        View.OnLongClickListener longClickListener = this.videoView.s;
        if (longClickListener != null) {
            longClickListener.onLongClick(this.videoView);
        }
    };
}
