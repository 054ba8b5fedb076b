/*
 * Passed to the room config sheet as onMicCountChanged. The number it receives is unboxed but not
 * used, and each call leaves the room through the fragment's finishRoom.
 */
package com.star.cosmo.room.ui.roombase;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class ExitRoomCallback extends Lambda implements Function1 {
    public final BaseRoomFragment fragment;

    public ExitRoomCallback(BaseRoomFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        ((Number) value).intValue();
        this.fragment.finishRoom();
        return Unit.INSTANCE;
    }
}
