/*
 * A one-argument Kotlin function that receives a token string. If the token is not empty, it asks
 * the fragment's voice room to exit and passes an ExitRoomCallback2 built from the same fragment,
 * state and room id plus that token. It returns Unit in every case.
 */
package app.room.roombase;

import com.star.cosmo.room.ui.roombase.BaseRoomFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExitRoomLambda extends Lambda implements Function1 {
    public final BaseRoomFragment fragment;
    public final int roomId;
    public final int state;

    public ExitRoomLambda(BaseRoomFragment baseRoomFragment, int state, int roomId) {
        // super(1) declares the arity, which matches Function1.
        super(1);
        this.fragment = baseRoomFragment;
        this.state = state;
        this.roomId = roomId;
    }

    @Override
    public final Object invoke(Object value) {
        String token = (String) value;
        // Only exit the voice room when a non-empty value was delivered
        if (token.length() > 0) {
            BaseRoomFragment baseRoomFragment = this.fragment;
            baseRoomFragment.getVoiceRoom().exitRoom(new ExitRoomCallback2(baseRoomFragment, this.state, this.roomId, token));
        }
        return Unit.INSTANCE;
    }
}
