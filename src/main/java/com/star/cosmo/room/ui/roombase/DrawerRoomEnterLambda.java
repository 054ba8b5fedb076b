/*
 * Callback passed to RoomJoiner.joinRoom when a room is picked in the drawer. It receives a
 * String, and only when that String is non-empty does it exit the current TRTC voice room. The
 * exit gets a GameEnterRoomCallback that carries the fragment, the chosen room and the String.
 */
package com.star.cosmo.room.ui.roombase;

import com.star.cosmo.home.bean.PartyListBean;

import app.room.roombase.GameEnterRoomCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DrawerRoomEnterLambda extends Lambda implements Function1 {
    public final RoomBaseFragment fragment;
    public final PartyListBean.Room room;

    public DrawerRoomEnterLambda(RoomBaseFragment fragment, PartyListBean.Room room) {
        super(1);
        this.fragment = fragment;
        this.room = room;
    }

    @Override
    public final Object invoke(Object value) {
        String password = (String) value;
        Intrinsics.checkNotNullParameter(password, "it2");
        // An empty String stops the switch here, and the fragment stays in its current room.
        if (password.length() > 0) {
            RoomBaseFragment roomFragment = fragment;
            roomFragment.getRoomEngine().exitRoom(new GameEnterRoomCallback(roomFragment, room, password));
        }
        return Unit.INSTANCE;
    }
}
