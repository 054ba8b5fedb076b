package com.star.cosmo.room.ui.roombase;

import toast.ToastUtil;

import app.room.gift.RoomManager;

/**
 * Toggles gift effects from the config dialog. The state is read before toggling, so the toast
 * names the new state.
 */
public final class GiftEffectToggleCallback extends pm.k_2 implements om.l_2 {
    public final BaseRoomFragment fragment;

    public GiftEffectToggleCallback(BaseRoomFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        ((Number) value).intValue();
        RoomManager.Companion manager = RoomManager.Companion;
        manager.getInstance();
        String msg;
        if (RoomManager.isGiftEffectEnabled()) {
            // Pending group1 animations are dropped only when effects are being turned off.
            this.fragment.countdownGroup1.clear();
            msg = "礼物特效关闭";
        } else {
            msg = "礼物特效打开";
        }
        ToastUtil.show(msg);
        manager.getInstance();
        RoomManager.toggleGiftEffect();
        return cm.p_2.a;
    }
}
