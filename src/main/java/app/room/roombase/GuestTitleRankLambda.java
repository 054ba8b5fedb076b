/*
 * Ignores its argument and opens the fragment's room menu through showRoomMenu. The guest settings
 * dialog invokes it as onMicCountChanged.
 */
package app.room.roombase;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class GuestTitleRankLambda extends Lambda implements Function1 {

    public final GuestRoomFragment fragment;

    public GuestTitleRankLambda(GuestRoomFragment guestRoomFragment) {
        super(1);
        this.fragment = guestRoomFragment;
    }

    @Override
    public final Object invoke(Object o) {
        this.fragment.showRoomMenu();
        return Unit.INSTANCE;
    }
}
