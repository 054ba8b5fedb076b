/*
 * Task that AnimListener posts to the main thread after a video completes, to restore the game box
 * frame around the image.
 */
package app.room.dialog;

import android.widget.ImageView;

public final class ShowImageRunnable implements Runnable {
    public final ImageView imageView;
    public final GameBoxDialog owner;

    public ShowImageRunnable(GameBoxDialog gameBoxDialog, ImageView imageView) {
        this.owner = gameBoxDialog;
        this.imageView = imageView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ImageView imageView = this.imageView;
        int i = GameBoxDialog.DEFAULT_STYLE;
        // Calls the static GameBoxDialog.setBoxFrame with the image view and true.
        GameBoxDialog.setBoxFrame(imageView, true);
    }
}
