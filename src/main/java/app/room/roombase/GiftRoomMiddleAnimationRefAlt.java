/*
 * Bound reference to the PartyRoomFragment's middleAnimation with the same eleven-argument
 * signature. invoke builds a GiftMiddleAnimationTask in the binding's ffMiddle frame and appends
 * it to middleAnimQueue. The task's action is a SeatJoinHandler that carries the same seat index
 * the task receives.
 */
package app.room.roombase;

import android.widget.FrameLayout;

import com.star.cosmo.room.ui.roombase.PartyRoomFragment;

import databinding.PartyRoomBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import room.GiftMiddleAnimationTask;

public final class GiftRoomMiddleAnimationRefAlt extends FunctionReference implements Function11 {
    public GiftRoomMiddleAnimationRefAlt(PartyRoomFragment roomBaseFragment) {
        super(11, roomBaseFragment, PartyRoomFragment.class, "middleAnimation", "middleAnimation(Ljava/lang/String;Ljava/lang/String;ILjava/lang/String;IIILjava/lang/String;Ljava/lang/Integer;Ljava/lang/String;Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, Object obj10, Object obj11) {
        // Argument positions follow the signature: obj3, obj5, obj6 and obj7 are ints, obj9 is a
        // nullable Integer and the other arguments are strings. A mismatched type throws
        // ClassCastException.
        Integer num = (Integer) obj9;
        String icon = (String) obj;
        String uid = (String) obj2;
        String name = (String) obj4;
        String headBg = (String) obj8;
        String positionView = (String) obj10;
        String type = (String) obj11;
        // obj6 is read once into seatIndex so the task and the SeatJoinHandler get the same value.
        // For example, 3 in obj6 reaches both as 3.
        int seatIndex = ((Number) obj6).intValue();
        // The icon, uid and name strings must be non-null, otherwise these checks throw. The other
        // string arguments and num may be null.
        Intrinsics.checkNotNullParameter(icon, "p0");
        Intrinsics.checkNotNullParameter(uid, "p1");
        Intrinsics.checkNotNullParameter(name, "p3");
        PartyRoomFragment roomBaseFragment = (PartyRoomFragment) this.receiver;

                FrameLayout ffMiddle = ((PartyRoomBinding) roomBaseFragment.binding).ffMiddle;
                Intrinsics.checkNotNullExpressionValue(ffMiddle, "mBinding.ffMiddle");
                GiftMiddleAnimationTask task = new GiftMiddleAnimationTask(icon, uid, ((Number) obj3).intValue(), name, ((Number) obj5).intValue(), ffMiddle, seatIndex, ((Number) obj7).intValue(), headBg, num, positionView, type, new SeatJoinHandler(roomBaseFragment, seatIndex));
                // The task is only queued on middleAnimQueue here; nothing plays inside invoke.
                roomBaseFragment.middleAnimQueue.add(task);
                return Unit.INSTANCE;
    }
}
