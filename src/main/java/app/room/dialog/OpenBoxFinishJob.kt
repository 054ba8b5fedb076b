/*
 * Suspends until the box-opening animation is done: the video is downloaded from its CDN URL into
 * the cache dir with PlayAnimCallback as listener.
 */
package app.room.dialog

import android.widget.ImageView
import storage.StoragePaths
import com.star.cosmo.common.ktx.urlToCdn
import com.tencent.qgame.animplayer.AnimView
import kotlinx.coroutines.suspendCancellableCoroutine
import app.room.gift.DownloadUtil

/**
 * PlayAnimCallback holds the only reference to the continuation, so it must resume it, or the call
 * stays suspended until cancelled.
 */
suspend fun GameBoxDialog.openBoxFinishJob(): Boolean = suspendCancellableCoroutine { cancellableContinuation ->
    val animView: AnimView = binding.ivCenter
    val coverImage: ImageView = binding.ivCenter2
    DownloadUtil.getInstance().download(urlToCdn(videoUrl), StoragePaths.getCacheDir(), PlayAnimCallback(animView, cancellableContinuation, this@openBoxFinishJob, coverImage))
}
