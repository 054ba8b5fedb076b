/*
 * Handles the actions of the room's side drawer for a RoomBaseFragment. Settings opens a
 * SelfDialog, and the gift-effect item flips the RoomManager flag with a toast. A room item
 * switches rooms through RoomJoiner, and exit leaves through the fragment's leaveRoom. A room
 * switch only exits the current engine room inside DrawerRoomEnterLambda, once a non-empty String
 * comes back from the joiner.
 */
package com.star.cosmo.room.ui.roombase;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.home.bean.PartyListBean;
import com.star.cosmo.room.view.drawer.ListDrawerPopupView;

import app.room.dialog.SelfDialog;

import roomjoin.RoomJoiner;

import kotlin.jvm.internal.Intrinsics;

import app.room.gift.RoomManager;

import toast.ToastUtil;

public final class DrawerCallbackImpl implements ListDrawerPopupView.Listener {
    public final RoomBaseFragment fragment;

    @Override
    public final void onSettingClick() {
        Fragment current = fragment;
        SelfDialog dialog = new SelfDialog();
        dialog.show(current.getChildFragmentManager(), dialog.getTag());
    }

    @Override
    public final void onGiftEffectClick() {
        RoomManager.InstanceProvider provider = RoomManager.instanceHolder;
        provider.getInstance();
        String message;
        // The flag is read before toggleGiftEffect runs, so the toast matches the state after the
        // flip. When effects were on, animations still queued in the fragment's animQueue are
        // cleared so none of them play after the switch.
        if (RoomManager.isGiftEffectEnabled()) {
            fragment.animQueue.clear();
            message = "\u793c\u7269\u7279\u6548\u5173\u95ed";
        } else {
            message = "\u793c\u7269\u7279\u6548\u6253\u5f00";
        }
        ToastUtil.show(message);
        provider.getInstance();
        RoomManager.toggleGiftEffect();
    }

    @Override
    public final void onRoomClick(PartyListBean.Room room) {
        int roomId = room.getRoom_id();
        RoomBaseFragment roomFragment = fragment;
        // Picking the room already shown only shows a toast. No join is started and the engine
        // room is kept.
        if (roomId == roomFragment.getRoomId()) {
            ToastUtil.show("\u4f60\u5df2\u7ecf\u5728\u623f\u95f4\u4e2d");
            return;
        }
        FragmentActivity activity = roomFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // RoomJoiner gets the activity, the target id and the callback. The current room is left
        // later, in DrawerRoomEnterLambda, only if the joiner hands back a non-empty String.
        RoomJoiner.getInstance().joinRoom(activity, room.getRoom_id(), new DrawerRoomEnterLambda(roomFragment, room));
    }

    @Override
    public final void onDebugFeatureClick() {
        ToastUtil.show("\u529f\u80fd\u8c03\u8bd5\u4e2d");
    }

    @Override
    public final void onExitClick() {
        fragment.leaveRoom();
    }

    public DrawerCallbackImpl(RoomBaseFragment fragment) {
        this.fragment = fragment;
    }
}
