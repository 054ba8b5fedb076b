/*
 * Callback that takes a decoration item. While the fragment's mallHandlerB field is set, it posts
 * a SwitchedRunnable carrying the fragment, the value 2 and the item to the main looper.
 */
package app.room.roombase;

import android.os.Handler;
import android.os.Looper;

import com.star.cosmo.room.bean.DecorationBean;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import binding.RoomBaseBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import runnables.SwitchedRunnable;

public final class RoomDecorationDispatcher extends Lambda implements Function1 {
    public final RoomBaseFragment fragment;

    public RoomDecorationDispatcher(RoomBaseFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        DecorationBean.DecorationBeanItem item = (DecorationBean.DecorationBeanItem) value;
        RoomBaseFragment fragment = this.fragment;
        // A null mallHandlerB drops the item, and nothing is posted.
        if (fragment.mallHandlerB != null) {
            RoomBaseBinding binding = (RoomBaseBinding) fragment.binding;
            // The binding must already exist. This check throws at dispatch time, before anything
            // is posted.
            Intrinsics.checkNotNull(binding);
            (new Handler(Looper.getMainLooper())).post(new SwitchedRunnable(fragment, 2, item));
        }

        return Unit.INSTANCE;
    }
}
