/*
 * Flips RoomManager's gift-effect switch from the room config sheet, in the same steps as the
 * drawer's gift effect entry. The int it receives is not used. When effects are being turned off,
 * it first clears countdownGroup1, which holds the queued entry animations.
 */
package com.star.cosmo.room.ui.roombase;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import toast.ToastUtil;

import app.room.gift.RoomManager;

public final class GiftEffectToggleCallback extends Lambda implements Function1 {
    public final BaseRoomFragment fragment;

    public GiftEffectToggleCallback(BaseRoomFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        ((Number) value).intValue();
        RoomManager.InstanceProvider manager = RoomManager.instanceHolder;
        manager.getInstance();
        String msg;
        // The switch is read before toggling, so the toast and the clearing follow the state being
        // left: a currently enabled switch means effects are being turned off.
        if (RoomManager.isGiftEffectEnabled()) {
            this.fragment.countdownGroup1.clear();
            msg = "礼物特效关闭";
        } else {
            msg = "礼物特效打开";
        }
        ToastUtil.show(msg);
        manager.getInstance();
        RoomManager.toggleGiftEffect();
        return Unit.INSTANCE;
    }
}
