/*
 * One-argument callback that takes a decoration item. When the fragment's decorationDispatcher
 * field is set, it posts a SwitchedRunnable built from the fragment, the value 3 and the item to
 * the main looper.
 */
package app.room.roombase;

import android.os.Handler;
import android.os.Looper;

import runnables.SwitchedRunnable;
import com.star.cosmo.room.bean.DecorationBean;
import com.star.cosmo.room.ui.roombase.BaseRoomFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DecorationDispatcher extends Lambda implements Function1 {
    public final BaseRoomFragment fragment;

    public DecorationDispatcher(BaseRoomFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        DecorationBean.DecorationBeanItem item = (DecorationBean.DecorationBeanItem) value;
        BaseRoomFragment owner = this.fragment;
        // A null decorationDispatcher drops the item, and nothing is posted.
        if (owner.decorationDispatcher != null) {
            (new Handler(Looper.getMainLooper())).post(new SwitchedRunnable(owner, 3, item));
        }

        return Unit.INSTANCE;
    }
}
