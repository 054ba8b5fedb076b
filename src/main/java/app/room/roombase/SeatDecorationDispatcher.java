/*
 * Callback that takes a decoration item and, while the fragment's seatDecorationDispatcher is set,
 * posts a PaipaiAnimationTask for it to the main looper.
 */
package app.room.roombase;

import android.os.Handler;
import android.os.Looper;

import com.star.cosmo.room.bean.DecorationBean;
import com.star.cosmo.room.ui.roombase.BaseRoomFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SeatDecorationDispatcher extends Lambda implements Function1 {
    public final BaseRoomFragment fragment;

    public SeatDecorationDispatcher(BaseRoomFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        DecorationBean.DecorationBeanItem item = (DecorationBean.DecorationBeanItem) value;
        BaseRoomFragment owner = this.fragment;
        // When seatDecorationDispatcher is null, the item is dropped without posting anything.
        if (owner.seatDecorationDispatcher != null) {
            (new Handler(Looper.getMainLooper())).post(new PaipaiAnimationTask(owner, item));
        }

        return Unit.INSTANCE;
    }
}
