/*
 * A queued room-entrance animation. When the task starts, doTask decodes the SVGA at the CDN form
 * of url with the shared SVGAParser, sized to the screen. The result goes to
 * EnterRoomSvgaListener, which draws userInfo into the animation and completes this task when
 * playback ends. A collected view or a malformed URL completes the task immediately. finishTask
 * reports "onFinished" to the callback and then clears the view reference and the callback.
 */
package app.room.gift;

import com.opensource.svgaplayer.CosmoSVGAImageView;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import task.TaskBase;

import kotlin.Unit;

import com.blankj.utilcode.util.ScreenUtils;

import com.opensource.svgaplayer.SVGAParser;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class GiftSvgaTask extends TaskBase {
    public Function1<? super String, Unit> callback;
    /**
     * Held weakly. EnterRoomSvgaListener reads it again after decoding, and the view may be gone
     * by then.
     */
    public final WeakReference<CosmoSVGAImageView> svgaViewRef;
    public final String url;
    /**
     * May be null; the listener falls back to default levels and a null name.
     */
    public final TRTCVoiceRoomDef.UserInfo userInfo;

    public GiftSvgaTask(String url, CosmoSVGAImageView cosmoSVGAImageView, TRTCVoiceRoomDef.UserInfo userInfo, Function1<? super String, Unit> function1) {
        super();
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.userInfo = userInfo;
        this.callback = function1;
        this.svgaViewRef = new WeakReference<>(cosmoSVGAImageView);
    }

    @Override // task.TaskBase
    public final void doTask(String taskGroup) {
        Intrinsics.checkNotNullParameter(taskGroup, "taskGroup");
        super.doTask(taskGroup);
        com.blankj.utilcode.util.LogUtils.i("doTask-> " + this.url + this.taskId);
        CosmoSVGAImageView cosmoSVGAImageView = this.svgaViewRef.get();
        // A collected view completes the task without playing it.
        if (cosmoSVGAImageView == null) {
            com.blankj.utilcode.util.LogUtils.e("view already release", this.taskId);
            complete();
            return;
        }
        String url = this.url;
        try {
            SVGAParser svgaParser = SVGAParser.shareParser();
            int width = ScreenUtils.getScreenWidth();
            int height = ScreenUtils.getScreenHeight();
            svgaParser.setFrameSize(width, height);
            // new URL throws MalformedURLException for a bad address, and the handler below
            // completes the task instead of leaving it running.
            svgaParser.decodeFromURL(new URL(ExtraFunctionKt.urlToCdn(url)), new EnterRoomSvgaListener(this));
        } catch (MalformedURLException e) {
            com.blankj.utilcode.util.LogUtils.i("MalformedURLException-> onError", this.taskId);
            e.printStackTrace();
            complete();
        }
    }

    @Override // task.TaskBase
    public final void finishTask(String taskGroup) {
        Intrinsics.checkNotNullParameter(taskGroup, "taskGroup");
        super.finishTask(taskGroup);
        com.blankj.utilcode.util.LogUtils.i(Intrinsics.stringPlus("finishTask-> ", this.taskId));
        // The callback is invoked before it is cleared. Because it is cleared afterwards, a second
        // finishTask on the same task invokes nothing.
        Function1<? super String, Unit> function1 = this.callback;
        if (function1 != null) {
            function1.invoke("onFinished");
        }
        this.svgaViewRef.clear();
        this.callback = null;
    }
}
