/*
 * Result callback for joining a room picked in the drawer. An empty string ends the switch. A
 * non-empty one makes the fragment's voice room exit, and EnterRoomCallback then receives the
 * fragment, the picked room and that string.
 */
package com.star.cosmo.room.ui.roombase;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.star.cosmo.home.bean.PartyListBean;

import app.room.roombase.EnterRoomCallback;

public final class RoomSwitchCallback extends Lambda implements Function1 {
    public final BaseRoomFragment fragment;
    public final PartyListBean.Room room;

    public RoomSwitchCallback(BaseRoomFragment fragment, PartyListBean.Room room) {
        super(1);
        this.fragment = fragment;
        this.room = room;
    }

    @Override
    public final Object invoke(Object value) {
        String it2 = (String) value;
        Intrinsics.checkNotNullParameter(it2, "it2");
        if (it2.length() > 0) {
            BaseRoomFragment roomFragment = this.fragment;
            roomFragment.getVoiceRoom().exitRoom(new EnterRoomCallback(roomFragment, this.room, it2));
        }
        return Unit.INSTANCE;
    }
}
