/*
 * A queued gift animation that plays either an SVGA file or an MP4 file on weakly held views.
 * doTask runs when the task starts. It picks the player by URL suffix, downloads the file through
 * DownloadUtil into the app's internal cache, and hands it to SvgaDownloadCallback or
 * VapDownloadCallback. If the matching view is gone, or the suffix is neither, the task completes
 * at once. getDuration reports 30000 ms for .mp4 URLs and 15000 ms otherwise. finishTask drops the
 * SVGA view reference and the callback.
 */
package app.room.gift;

import android.util.Log;

import task.TaskBase;

import kotlin.Unit;

import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.tencent.qgame.animplayer.AnimView;

import com.blankj.utilcode.util.PathUtils;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class GiftAnimationTask extends TaskBase {
    /**
     * Both views are held weakly, so a queued task does not keep a closed screen's views in
     * memory.
     */
    public final WeakReference<AnimView> animViewRef;
    public Function1<? super String, Unit> callback;
    /**
     * Set at construction, and set again when the MP4 download starts.
     */
    public long startTimeMillis;
    public final WeakReference<SVGAImageView> svgaViewRef;
    public final String url;

    public GiftAnimationTask(String url, SVGAImageView svgaImageView, AnimView animView, Function1<? super String, Unit> callback) {
        super();
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.callback = callback;
        this.svgaViewRef = new WeakReference<>(svgaImageView);
        this.animViewRef = new WeakReference<>(animView);
        this.startTimeMillis = System.currentTimeMillis();
    }

    @Override
    public final long getDuration() {
        // endsWith is case-sensitive here (ignoreCase false), so a URL ending in .MP4 gets 15000.
        return StringsKt.endsWith(this.url, ".mp4", false) ? 30000L : 15000L;
    }

    @Override // task.TaskBase
    public final void doTask(String taskGroup) {
        Intrinsics.checkNotNullParameter(taskGroup, "taskGroup");
        super.doTask(taskGroup);
        String url = this.url;
        Log.d("gift_task", "url: " + url + " " + this.taskId);
        SVGAImageView svgaImageView = this.svgaViewRef.get();
        AnimView animView = this.animViewRef.get();
        // SVGA is checked first. A .svga URL whose SVGA view is gone falls to the next branch and,
        // not ending in .mp4, completes as view empty.
        if (svgaImageView != null && StringsKt.endsWith(url, ".svga", false)) {
            Log.d("gift_task", "loadAnimation ".concat(url));
            try {
                // the download call declares no checked exception; this keeps the handler below legal
                if (false) {
                    throw (MalformedURLException) null;
                }
                // urlToCdn rewrites the address before download, and the file is saved under the
                // internal app cache path.
                DownloadUtil.getInstance().download(ExtraFunctionKt.urlToCdn(url), PathUtils.getInternalAppCachePath(), new SvgaDownloadCallback(this));
            } catch (MalformedURLException e) {
                complete();
                Log.d("gift_task", "MalformedURLException-> onError " + this.taskId);
                e.printStackTrace();
            }
        } else if (animView == null || !StringsKt.endsWith(url, ".mp4", false)) {
            Log.d("gift_task", "view empty " + this.taskId);
            complete();
        } else {
            this.startTimeMillis = System.currentTimeMillis();
            DownloadUtil.getInstance().download(ExtraFunctionKt.urlToCdn(url), PathUtils.getInternalAppCachePath(), new VapDownloadCallback(this, animView));
        }
    }

    @Override // task.TaskBase
    public final void finishTask(String taskGroup) {
        Intrinsics.checkNotNullParameter(taskGroup, "taskGroup");
        super.finishTask(taskGroup);
        android.util.Log.d("gift_task", "finishTask-> " + this.taskId);
        // Unlike GiftSvgaTask, the callback is dropped here without being invoked.
        this.svgaViewRef.clear();
        this.callback = null;
    }
}
