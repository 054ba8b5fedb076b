/*
 * A one-argument callback that, given a non-empty user id, asks the fragment's room engine to exit
 * the room and passes it a GameExitRoomCallback built from the fragment, the target room id and
 * that user id.
 */
package app.room.roombase;

import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExitRoomAction extends Lambda<Unit> implements Function1<String, Unit> {
    public final RoomBaseFragment fragment;
    public final int targetRoomId;

    public ExitRoomAction(RoomBaseFragment roomBaseFragment, int targetRoomId) {
        super(1);
        this.fragment = roomBaseFragment;
        this.targetRoomId = targetRoomId;
    }

    @Override
    public final Unit invoke(String userId) {
        Intrinsics.checkNotNullParameter(userId, "it2");
        // An empty id does nothing and still returns Unit.
        if (userId.length() > 0) {
            RoomBaseFragment fragment = this.fragment;
            fragment.getRoomEngine().exitRoom(new GameExitRoomCallback(fragment, this.targetRoomId, userId));
        }
        return Unit.INSTANCE;
    }
}
