/*
 * Bound reference to BaseRoomFragment's eleven-argument middleAnimation. invoke builds a
 * GiftMiddleAnimationTask that draws into the ffMiddle frame of the RoomPaipaiBinding held in
 * mBinding and appends it to countdownGroup3. The task's action is a SeatJoinAction that carries
 * the same seat index the task gets.
 */
package app.room.roombase;

import android.widget.FrameLayout;

import com.star.cosmo.room.ui.roombase.BaseRoomFragment;

import databinding.RoomPaipaiBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import room.GiftMiddleAnimationTask;

public final class RoomMiddleAnimationRef extends FunctionReference implements Function11 {
    public RoomMiddleAnimationRef(BaseRoomFragment roomBaseFragment) {
        super(11, roomBaseFragment, BaseRoomFragment.class, "middleAnimation", "middleAnimation(Ljava/lang/String;Ljava/lang/String;ILjava/lang/String;IIILjava/lang/String;Ljava/lang/Integer;Ljava/lang/String;Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, Object obj10, Object obj11) {
        // obj3, obj5, obj6 and obj7 are ints read through Number, obj9 is a nullable Integer, and
        // the remaining arguments are cast to String.
        Integer num = (Integer) obj9;
        String icon = (String) obj;
        String uid = (String) obj2;
        String name = (String) obj4;
        String giftId = (String) obj8;
        String giftNum = (String) obj10;
        String type = (String) obj11;
        // obj6 is read once, so the task and the SeatJoinAction see the same seat index.
        int seatIndex = ((Number) obj6).intValue();
        // icon, uid and name must be non-null. giftId, giftNum, type and num may be null.
        Intrinsics.checkNotNullParameter(icon, "p0");
        Intrinsics.checkNotNullParameter(uid, "p1");
        Intrinsics.checkNotNullParameter(name, "p3");
        BaseRoomFragment roomBaseFragment = (BaseRoomFragment) receiver;

                // The binding is read from mBinding and cast to RoomPaipaiBinding, so it must
                // already be set and be of that type.
                FrameLayout ffMiddle = ((RoomPaipaiBinding) roomBaseFragment.mBinding).ffMiddle;
                Intrinsics.checkNotNullExpressionValue(ffMiddle, "mBinding.ffMiddle");
                // obj8 is passed ninth and obj10 eleventh, the same slots the other
                // middle-animation references use for their string arguments.
                GiftMiddleAnimationTask task = new GiftMiddleAnimationTask(icon, uid, ((Number) obj3).intValue(), name, ((Number) obj5).intValue(), ffMiddle, seatIndex, ((Number) obj7).intValue(), giftId, num, giftNum, type, new SeatJoinAction(roomBaseFragment, seatIndex));
                // Appending to countdownGroup3 is the only effect of invoke.
                roomBaseFragment.countdownGroup3.add(task);
                return Unit.INSTANCE;
    }
}
