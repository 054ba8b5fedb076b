/*
 * Wraps BaseRoomFragment.topAnimation as an eleven-argument function reference bound to one
 * fragment. Calling it unboxes the numbers, null-checks three strings, takes the ffTop container
 * from the fragment's binding and adds a GiftDisplayTask built from the arguments to the
 * fragment's countdownGroup2.
 */
package app.room.roombase;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.star.cosmo.room.bean.signalling.CommonFlutter;
import com.star.cosmo.room.ui.roombase.BaseRoomFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import databinding.RoomPaipaiBinding;
import app.room.gift.GiftDisplayTask;

public final class TopAnimationAction extends kotlin.jvm.internal.FunctionReferenceImpl
        implements kotlin.jvm.functions.Function11 {
    public TopAnimationAction(BaseRoomFragment roomActivity) {
        // The name and JVM descriptor must match the fragment's topAnimation signature: String,
        // int, int, String, String, int, String, Integer, String, String, CommonFlutter, returning
        // void.
        super(11, roomActivity, BaseRoomFragment.class, "topAnimation",
                "topAnimation(Ljava/lang/String;IILjava/lang/String;Ljava/lang/String;ILjava/lang/String;Ljava/lang/Integer;Ljava/lang/String;Ljava/lang/String;Lcom/star/cosmo/room/bean/signalling/CommonFlutter;)V", 0);
    }

    /** The reference's call as a Function11 (a FunctionReference is a raw kotlin Function). */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10) {
        return invoke((String) p0, (Integer) p1, (Integer) p2, (String) p3, (String) p4, (Integer) p5, (String) p6, (Integer) p7, (String) p8, (String) p9, (CommonFlutter) p10);
    }

    public final Unit invoke(String p0, Integer p1, Integer p2, String p3, String p4, Integer p5, String p6, Integer p7, String p8, String p9, CommonFlutter p10) {
        // Unboxing happens before the null checks, so a null p1, p2 or p5 throws
        // NullPointerException here, while p7 stays boxed and may be null.
        int intValue = p1.intValue();
        int intValue2 = p2.intValue();
        int intValue3 = p5.intValue();
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p3, "p3");
        Intrinsics.checkNotNullParameter(p4, "p4");
        BaseRoomFragment baseRoomFragment = (BaseRoomFragment) this.receiver;
        int defaultRoomId = BaseRoomFragment.STABLE_FLAG;
        // The binding must be non-null and a RoomPaipaiBinding, otherwise checkNotNull or the cast
        // below throws.
        ViewBinding vb = baseRoomFragment.binding;
        Intrinsics.checkNotNull(vb);
        FrameLayout frameLayout = ((RoomPaipaiBinding) vb).ffTop;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "mBinding.ffTop");
        RoomTopAction seatAdapter = new RoomTopAction(baseRoomFragment);
        // Argument order is shuffled: p2 takes the third slot, p5 sits between p3 and p4, and p1
        // moves after p6.
        baseRoomFragment.countdownGroup2.add(new GiftDisplayTask(p0, frameLayout, intValue2, p3, intValue3, p4, p6, intValue, p7, p8, p9, p10, seatAdapter));
        return Unit.INSTANCE;
    }
}
