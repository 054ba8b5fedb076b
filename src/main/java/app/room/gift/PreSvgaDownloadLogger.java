/*
 * Logs results of SVGA pre-downloads under the "GiftManager" tag, marked "preSvga"; a null file or
 * error prints "null".
 */
package app.room.gift;

import android.util.Log;

import java.io.File;

public final class PreSvgaDownloadLogger extends DownloadUtil.DownloadListener {
    @Override
    public void onSuccess(File file, String url) {
        Log.d("GiftManager", "onSuccess preSvga " + (file != null ? file.getPath() : null) + ' ' + url);
    }

    @Override
    public void onError(Throwable error) {
        Log.e("GiftManager", "onError preSvga " + (error != null ? error.getMessage() : null));
    }
}
