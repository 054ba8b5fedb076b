/*
 * Fills in and starts a GiftSvgaTask's entrance animation once SVGAParser has decoded it.
 * onComplete builds an SVGADynamicEntity that puts the entering user's name text, avatar and two
 * level badges into keyed slots of the animation. It then plays the animation once on the task's
 * view and calls task.complete() when playback finishes. If the view has been collected, nothing
 * plays and the task is not completed here; onError only logs.
 */
package app.room.gift;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Handler;
import android.text.TextPaint;

import com.blankj.utilcode.util.LogUtils;
import com.opensource.svgaplayer.CosmoSVGAImageView;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class EnterRoomSvgaListener implements SVGAParser.ParseCompletion {
    /**
     * Supplies the weakly held view and the user info, and is completed from the playback-finished
     * callback.
     */
    public final GiftSvgaTask task;

    public EnterRoomSvgaListener(GiftSvgaTask giftSvgaTask) {
        this.task = giftSvgaTask;
    }

    @Override // he.SvgaParser.ParseListener
    public final void onComplete(SVGAVideoEntity svgaVideoItem) {
        LogUtils.i(new Object[]{"onComplete->videoItem ", this.task.taskId});
        // This is null if the view was collected. The null check comes only after the dynamic
        // entity has been built.
        final CosmoSVGAImageView cosmoSVGAImageView = this.task.svgaViewRef.get();
        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        Paint textPaint = new TextPaint();
        textPaint.setColor(-1);
        textPaint.setTextSize(22.0f);
        TRTCVoiceRoomDef.UserInfo userInfo = this.task.userInfo;
        // String concatenation turns a null userInfo into the word null inside the text rather
        // than failing. The text is the user name padded with a leading space, followed by a fixed
        // phrase.
        String text = " " + (userInfo == null ? null : userInfo.userName) + " 进入了房间";
        Intrinsics.checkNotNullParameter(text, "text");
        dynamicEntity.enabled = true;
        // The keys name, avatar, userlevel and anchorlevel must match the text and image keys
        // authored in the animation file.
        dynamicEntity.textMap.put("name", text);
        ((HashMap) dynamicEntity.paintMap).put("name", textPaint);
        String avatar = userInfo == null ? null : userInfo.userAvatar;
        dynamicEntity.setDynamicImage(avatar == null ? "" : avatar, "avatar");
        long activeTime = 0;
        HashMap actInfo;
        String userAct;
        // A missing userInfo, customInfo or UserAct entry gives 0. A present but non-numeric value
        // makes Long.parseLong throw NumberFormatException out of onComplete, and the same holds
        // for IsActive and level below.
        long userActTime = (userInfo == null || (actInfo = userInfo.customInfo) == null || (userAct = ExtraFunctionKt.getStringFromByte(actInfo, "UserAct")) == null) ? 0L : Long.parseLong(userAct);
        // The user level defaults to 1 without userInfo, while the anchor level defaults to 0.
        int userLevel = userInfo == null ? 1 : userInfo.userLevel;
        HashMap activeInfo;
        String isActive;
        if (userInfo != null && (activeInfo = userInfo.customInfo) != null && (isActive = ExtraFunctionKt.getStringFromByte(activeInfo, "IsActive")) != null) {
            activeTime = Long.parseLong(isActive);
        }
        HashMap levelInfo;
        String level;
        int anchorLevel = (userInfo == null || (levelInfo = userInfo.customInfo) == null || (level = ExtraFunctionKt.getStringFromByte(levelInfo, "level")) == null) ? 0 : Integer.parseInt(level);
        long millisPerSecond = 1000;
        // times are in seconds; 604800 seconds is seven days
        Bitmap backgroundForUserType = ExtraFunctionKt.getBackgroundForUserType(0, userActTime + 604800 > System.currentTimeMillis() / millisPerSecond ? 0 : 1, userLevel);
        HashMap<String, Bitmap> images = dynamicEntity.imageMap;
        // A null bitmap leaves the userlevel key unset, and the slot gets no dynamic image.
        if (backgroundForUserType != null) {
            images.put("userlevel", backgroundForUserType);
        }
        // Same seven-day rule, applied to the IsActive time and the anchor level, with first
        // argument 1. Example: a missing IsActive gives activeTime 0, and 0 + 604800 is far below
        // the current second count, so the second argument is 1.
        Bitmap backgroundForUserType2 = ExtraFunctionKt.getBackgroundForUserType(1, activeTime + 604800 > System.currentTimeMillis() / millisPerSecond ? 0 : 1, anchorLevel);
        if (backgroundForUserType2 != null) {
            images.put("anchorlevel", backgroundForUserType2);
        }
        // The drawable pairs the decoded video with the dynamic entity, so the name, avatar and
        // badges are drawn over the animation frames.
        SVGADrawable svgaDrawable = new SVGADrawable(svgaVideoItem, dynamicEntity);
        if (cosmoSVGAImageView != null) {
            cosmoSVGAImageView.setVideoItem(svgaVideoItem);
            // One loop plays a single pass, and completion is tied to the onFinished callback
            // below.
            cosmoSVGAImageView.setLoops(1);
            cosmoSVGAImageView.setImageDrawable(svgaDrawable);
            cosmoSVGAImageView.setFillMode(CosmoSVGAImageView.FillMode.Clear);
            final GiftSvgaTask giftSvgaTask = this.task;
            cosmoSVGAImageView.setCallback(new SVGACallback() {
                @Override
                public void onFinished() {
                    LogUtils.i(new Object[]{"onFinished-> ", giftSvgaTask.taskId});
                    // This is the only place this listener completes the task; both an error and a
                    // missing view leave it running.
                    giftSvgaTask.complete();
                }

                @Override
                public void onRepeat() {
                    LogUtils.i("onRepeat-> ", giftSvgaTask.taskId);
                }

                @Override
                public void onStep(int frame, double percentage) {
                }
            });
            cosmoSVGAImageView.startAnimation();
            return;
        }
        LogUtils.e("view already release", this.task.taskId);
    }

    @Override // he.SvgaParser.ParseListener
    public final void onError() {
        // A parse failure is only logged; the task is not completed here.
        LogUtils.i("onComplete-> onError", this.task.taskId);
    }
}
