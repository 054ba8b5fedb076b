/*
 * Bound reference to the PartyRoomFragment's eleven-argument topAnimation. invoke builds a
 * GiftDisplayTask that draws into the binding's ffTop frame and appends it to topAnimQueue. The
 * task carries a RoomTopAction over the same fragment.
 */
package app.room.roombase;

import android.widget.FrameLayout;

import com.star.cosmo.room.bean.signalling.CommonFlutter;
import com.star.cosmo.room.ui.roombase.PartyRoomFragment;

import databinding.PartyRoomBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import app.room.gift.GiftDisplayTask;

public final class GiftRoomTopAnimationRef extends FunctionReference implements Function11 {
    public GiftRoomTopAnimationRef(PartyRoomFragment roomBaseFragment) {
        super(11, roomBaseFragment, PartyRoomFragment.class, "topAnimation", "topAnimation(Ljava/lang/String;IILjava/lang/String;Ljava/lang/String;ILjava/lang/String;Ljava/lang/Integer;Ljava/lang/String;Ljava/lang/String;Lcom/star/cosmo/room/bean/signalling/CommonFlutter;)V", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, Object obj10, Object obj11) {
        // By the signature, obj2, obj3 and obj6 are ints, obj8 is a nullable Integer, obj11 is a
        // CommonFlutter and the rest are strings.
        Integer num = (Integer) obj8;
        String icon = (String) obj;
        String uid = (String) obj4;
        String name = (String) obj5;
        CommonFlutter flutter = (CommonFlutter) obj11;
        // Only icon, uid and name are required non-null. The CommonFlutter, num and the other
        // strings may be null.
        Intrinsics.checkNotNullParameter(icon, "p0");
        Intrinsics.checkNotNullParameter(uid, "p3");
        Intrinsics.checkNotNullParameter(name, "p4");
        PartyRoomFragment roomBaseFragment = (PartyRoomFragment) this.receiver;

                FrameLayout ffTop = ((PartyRoomBinding) roomBaseFragment.binding).ffTop;
                Intrinsics.checkNotNullExpressionValue(ffTop, "mBinding.ffTop");

                // The arguments are reordered for the task constructor: obj3 goes third and obj2
                // goes eighth. For example, topAnimation(icon, 5, 9, …) passes 9 as the task's
                // third argument and 5 as its eighth.
                GiftDisplayTask task = new GiftDisplayTask(icon, ffTop, ((Number) obj3).intValue(), uid, ((Number) obj6).intValue(), name, (String) obj7, ((Number) obj2).intValue(), num, (String) obj9, (String) obj10, flutter, new RoomTopAction(roomBaseFragment));
                // Queuing on topAnimQueue is the whole effect of invoke.
                roomBaseFragment.topAnimQueue.add(task);
                return Unit.INSTANCE;
    }
}
