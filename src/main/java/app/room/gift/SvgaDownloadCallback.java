/*
 * Takes a downloaded SVGA file for a GiftAnimationTask and decodes it with the shared SVGAParser,
 * sized to the screen. The decoded result goes to an SvgaLoadListener for playback. A null file or
 * a download error completes the task at once, so the queue keeps moving.
 */
package app.room.gift;

import android.util.Log;

import com.blankj.utilcode.util.ScreenUtils;

import java.io.File;
import java.io.FileInputStream;

public final class SvgaDownloadCallback extends DownloadUtil.DownloadListener {
    public final GiftAnimationTask task;

    public SvgaDownloadCallback(GiftAnimationTask giftAnimationTask) {
        this.task = giftAnimationTask;
    }

    @Override
    public void onSuccess(File file, String url) {
        try {
            Log.d("gift_task", "onSuccess " + file + ' ' + url);
            // A success with no file cannot be played, so the task ends here.
            if (file == null) {
                this.task.complete();
                return;
            }
            GiftAnimationTask giftAnimationTask = this.task;
            com.opensource.svgaplayer.SVGAParser parser = com.opensource.svgaplayer.SVGAParser.shareParser();
            int width = ScreenUtils.getScreenWidth();
            int height = ScreenUtils.getScreenHeight();
            // The frame size is set on the shared parser instance just before each decode, so it
            // uses the current screen size.
            parser.setFrameSize(width, height);
            FileInputStream fileInputStream = new FileInputStream(file);
            String name = file.getName();
            // Decoding runs on the parser; the listener also gets the file so it can delete it if
            // parsing fails.
            parser.decodeFromInputStream(fileInputStream, name, new SvgaLoadListener(giftAnimationTask, file), false);
        } catch (Throwable thrown) {
            // Any throwable, including the checked FileNotFoundException from opening the file, is
            // rethrown unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onError(Throwable error) {
        // The task completes on a download error before logging, so a failed gift never blocks the
        // ones after it.
        this.task.complete();
        android.util.Log.d("gift_task", "downloadFile -> onError " + (error != null ? error.getMessage() : null));
    }

    // rethrows checked exceptions such as FileNotFoundException without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
