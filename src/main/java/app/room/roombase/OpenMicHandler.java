/*
 * Shared String callback that toggles the microphone through the RoomManager singleton when it
 * receives "open_mic".
 */
package app.room.roombase;

import app.room.gift.RoomManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenMicHandler extends Lambda implements Function1 {
    public final static OpenMicHandler INSTANCE = new OpenMicHandler();

    public OpenMicHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        String it = (String) value;
        Intrinsics.checkNotNullParameter(it, "it");
        // The match is exact and case-sensitive. Every other non-null string returns Unit with no
        // effect.
        if (Intrinsics.areEqual(it, "open_mic")) {
            RoomManager.instanceHolder.getInstance().toggleMicrophone();
        }
        return Unit.INSTANCE;
    }
}
