/*
 * Bound reference to BaseRoomFragment's startSvgaAnim(url, priority, callback). If RoomManager
 * reports gift effects as enabled, it builds a GiftAnimationTask over the RoomPaipaiBinding's SVGA
 * view and animation view, sets its priority and appends it to countdownGroup1. Otherwise it logs
 * a debug line and queues nothing.
 */
package app.room.roombase;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;

import com.star.cosmo.room.ui.roombase.BaseRoomFragment;
import task.TaskBase;
import com.star.cosmo.base.task.TaskPriority;

import databinding.RoomPaipaiBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import app.room.gift.RoomManager;
import app.room.gift.GiftAnimationTask;

public final class RoomSvgaAnimRef extends FunctionReference implements Function3 {
    public RoomSvgaAnimRef(BaseRoomFragment roomBaseFragment) {
        super(3, roomBaseFragment, BaseRoomFragment.class, "startSvgaAnim", "startSvgaAnim(Ljava/lang/String;Lcom/star/cosmo/base/task/TaskPriority;Lkotlin/jvm/functions/Function1;)V", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function1 function1 = (Function1) obj3;
        String url = (String) obj;
        TaskPriority taskPriority = (TaskPriority) obj2;
        // The priority is checked on every call. The url is checked only when effects are on, and
        // the callback is never checked.
        Intrinsics.checkNotNullParameter(taskPriority, "p1");
        BaseRoomFragment roomBaseFragment = (BaseRoomFragment) this.receiver;
        roomBaseFragment.getClass();
        RoomManager.instanceHolder.getInstance();
        // With effects off, the callback is not passed on, and invoke still returns Unit.
        if (!RoomManager.isGiftEffectEnabled()) {
            com.blankj.utilcode.util.LogUtils.d("礼物特效关闭");
        } else {
            // With effects on, a null url throws NullPointerException here.
            Intrinsics.checkNotNull(url);
            // The binding comes from mBinding as a RoomPaipaiBinding, so it has to be set by the
            // time an animation is requested.
            RoomPaipaiBinding binding = (RoomPaipaiBinding) roomBaseFragment.mBinding;
            AnimView animView = ((RoomPaipaiBinding) roomBaseFragment.mBinding).vapView;
            SVGAImageView svgaImage = binding.svgaView;
            TaskBase task = new GiftAnimationTask(url, svgaImage, animView, function1);
            // The priority is assigned before the task is added to countdownGroup1.
            task.priority = taskPriority;
            roomBaseFragment.countdownGroup1.add(task);
        }
        return Unit.INSTANCE;
    }
}
