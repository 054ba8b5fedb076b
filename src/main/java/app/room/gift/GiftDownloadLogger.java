/*
 * Download listener that only logs results under the "GiftManager" tag: path and URL on success,
 * message on error.
 */
package app.room.gift;

import android.util.Log;

import java.io.File;

public final class GiftDownloadLogger extends DownloadUtil.DownloadListener {
    @Override
    public void onSuccess(File file, String url) {
        Log.d("GiftManager", "onSuccess " + (file != null ? file.getPath() : null) + ' ' + url);
    }

    @Override
    public void onError(Throwable error) {
        Log.e("GiftManager", "onError " + (error != null ? error.getMessage() : null));
    }
}
