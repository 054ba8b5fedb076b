/*
 * A one-argument callback that, for a non-empty user id, exits the fragment's voice room and hands
 * an ExitRoomCallback the fragment, the current and target room ids and the user id, which that
 * callback reads when it is called back.
 */
package app.room.roombase;

import com.star.cosmo.room.ui.roombase.PartyRoomFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExitRoomAction2 extends Lambda<Unit> implements Function1<String, Unit> {
    public final PartyRoomFragment fragment;
    public final int currentRoomId;
    public final int targetRoomId;

    public ExitRoomAction2(PartyRoomFragment partyRoomFragment, int currentRoomId, int targetRoomId) {
        super(1);
        this.fragment = partyRoomFragment;
        this.currentRoomId = currentRoomId;
        this.targetRoomId = targetRoomId;
    }

    @Override
    public final Unit invoke(String userId) {
        Intrinsics.checkNotNullParameter(userId, "it2");
        // An empty user id skips the exit entirely, so nothing is logged, left or closed.
        if (userId.length() > 0) {
            PartyRoomFragment fragment = this.fragment;
            fragment.getVoiceRoom().exitRoom(new ExitRoomCallback(fragment, this.currentRoomId, this.targetRoomId, userId));
        }
        return Unit.INSTANCE;
    }
}
