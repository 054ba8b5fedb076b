/*
 * Ignores its argument and calls destroyRoom on the fragment's view model, then returns Unit. The
 * guest settings dialog invokes it as onNoticeChanged.
 */
package app.room.roombase;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class GuestTitleTextLambda extends Lambda implements Function1 {

    public final GuestRoomFragment fragment;

    public GuestTitleTextLambda(GuestRoomFragment guestRoomFragment) {
        super(1);
        this.fragment = guestRoomFragment;
    }

    @Override
    public final Object invoke(Object o) {
        this.fragment.getViewModel().destroyRoom();
        return Unit.INSTANCE;
    }
}
