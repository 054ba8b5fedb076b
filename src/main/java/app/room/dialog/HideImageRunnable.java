/*
 * Task that hides the given image view through ViewUtils.setVisible; AnimListener posts it to the
 * main thread when a video starts.
 */
package app.room.dialog;

import android.widget.ImageView;

import views.ViewUtils;

public final class HideImageRunnable implements Runnable {
    public final ImageView imageView;

    public HideImageRunnable(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ViewUtils.setVisible(this.imageView, false);
    }
}
