package app.room.gift;

import android.util.Log;

import display.ScreenSize;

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
            // A download without a file ends the task right away.
            if (file == null) {
                this.task.complete();
                return;
            }
            GiftAnimationTask giftAnimationTask = this.task;
            // f is a static field, so these size settings apply to every use of this parser.
            he.w_2 parser = he.w_2.f;
            int width = ScreenSize.screenWidth();
            int height = ScreenSize.screenHeight();
            parser.b = width;
            parser.c = height;
            FileInputStream fileInputStream = new FileInputStream(file);
            String name = file.getName();
            parser.c(fileInputStream, name, new SvgaLoadListener(giftAnimationTask, file), false, null);
        } catch (Throwable thrown) {
            // Exceptions from opening or parsing the file propagate to the caller unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onError(Throwable error) {
        // A failed download completes the task so it does not stay pending.
        this.task.complete();
        androidx.fragment.app.k0_2.c("downloadFile -> onError ", error != null ? error.getMessage() : null, "gift_task");
    }

    // rethrows checked exceptions such as FileNotFoundException without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
