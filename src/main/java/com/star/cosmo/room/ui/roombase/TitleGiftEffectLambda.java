/*
 * Assigned to RoomConfigDialog.onEffectToggled. It flips RoomManager's gift-effect flag and shows
 * a toast chosen from the flag's value before the flip.
 */
package com.star.cosmo.room.ui.roombase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.room.gift.RoomManager;

import toast.ToastUtil;

public final class TitleGiftEffectLambda extends Lambda implements Function1 {
    public final RoomBaseFragment fragment;

    public TitleGiftEffectLambda(RoomBaseFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        ((Number) value).intValue();
        RoomManager.InstanceProvider provider = RoomManager.instanceHolder;
        provider.getInstance();
        String message;
        // When effects were on, animations still queued in the fragment's animQueue are cleared so
        // none of them play after the switch.
        if (RoomManager.isGiftEffectEnabled()) {
            fragment.animQueue.clear();
            message = "\u793c\u7269\u7279\u6548\u5173\u95ed";
        } else {
            message = "\u793c\u7269\u7279\u6548\u6253\u5f00";
        }
        ToastUtil.show(message);
        provider.getInstance();
        RoomManager.toggleGiftEffect();
        return Unit.INSTANCE;
    }
}
