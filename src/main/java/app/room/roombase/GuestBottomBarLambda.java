/*
 * One-argument Kotlin function that ignores its argument, calls getApplySeatList on the guest
 * fragment's view model, and returns Unit. The guest bottom bar passes it to SortMicDialog as its
 * callback.
 */
package app.room.roombase;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class GuestBottomBarLambda extends Lambda implements Function1 {

    public final GuestRoomFragment fragment;

    public GuestBottomBarLambda(GuestRoomFragment guestRoomFragment) {
        super(1);
        this.fragment = guestRoomFragment;
    }

    @Override
    public final Object invoke(Object o) {
        this.fragment.getViewModel().getApplySeatList();
        return Unit.INSTANCE;
    }
}
