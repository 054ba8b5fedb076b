/*
 * Callback that takes a decoration item for the party room and posts a DecorationAnimationTask
 * built from the fragment and the item to the main looper.
 */
package app.room.roombase;

import android.os.Handler;
import android.os.Looper;

import com.star.cosmo.room.bean.DecorationBean;
import com.star.cosmo.room.ui.roombase.PartyRoomFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OuterSeatDecorationDispatcher extends Lambda implements Function1 {
    public final PartyRoomFragment fragment;

    public OuterSeatDecorationDispatcher(PartyRoomFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        DecorationBean.DecorationBeanItem item = (DecorationBean.DecorationBeanItem) value;
        PartyRoomFragment owner = this.fragment;
        // The task is posted only while mallHandler is non-null. Otherwise the item is dropped.
        if (owner.mallHandler != null) {
            (new Handler(Looper.getMainLooper())).post(new DecorationAnimationTask(owner, item));
        }

        return Unit.INSTANCE;
    }
}
