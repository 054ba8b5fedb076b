/*
 * Handles the drawer that the title's more button opens when RoomManager's inRoom flag is unset.
 * The mixer entry opens RoomMixerDialog, the gift effect entry flips the shared switch, a room
 * entry switches rooms through RoomJoiner, the debug entry only shows a toast, and exit calls
 * finishRoom.
 */
package com.star.cosmo.room.ui.roombase;


import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.home.bean.PartyListBean;
import com.star.cosmo.room.view.drawer.ListDrawerPopupView;

import app.room.dialog.RoomMixerDialog;

import roomjoin.RoomJoiner;

import toast.ToastUtil;

import app.room.gift.RoomManager;

public final class RoomDrawerListener implements ListDrawerPopupView.Listener {
    public final BaseRoomFragment fragment;

    public RoomDrawerListener(BaseRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMixerClick() {
        BaseRoomFragment roomFragment = this.fragment;
        RoomMixerDialog mixerDialog = new RoomMixerDialog();
        mixerDialog.show(roomFragment.getChildFragmentManager(), mixerDialog.getTag());
    }

    /**
     * Same steps as GiftEffectToggleCallback: with effects on, the queued entry animations in
     * countdownGroup1 are dropped before the switch flips.
     */
    @Override
    public final void onGiftEffectClick() {
        RoomManager.InstanceProvider manager = RoomManager.instanceHolder;
        manager.getInstance();
        String msg;
        if (RoomManager.isGiftEffectEnabled()) {
            this.fragment.countdownGroup1.clear();
            msg = "礼物特效关闭";
        } else {
            msg = "礼物特效打开";
        }
        ToastUtil.show(msg);
        manager.getInstance();
        RoomManager.toggleGiftEffect();
    }

    @Override
    public final void onRoomClick(PartyListBean.Room room) {
        int roomId = room.getRoom_id();
        BaseRoomFragment roomFragment = this.fragment;
        // Picking the current room only shows a toast. Any other room goes to RoomJoiner, and
        // RoomSwitchCallback leaves this room once a non-empty string comes back.
        if (roomId == roomFragment.getRoomId()) {
            ToastUtil.show("你已经在房间中");
            return;
        }

        FragmentActivity activity = roomFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        RoomJoiner.Companion.getInstance().joinRoom(activity, room.getRoom_id(), new RoomSwitchCallback(roomFragment, room));
    }

    @Override
    public final void onDebugFeatureClick() {
        ToastUtil.show("功能调试中");
    }

    @Override
    public final void onExitClick() {
        this.fragment.finishRoom();
    }
}
