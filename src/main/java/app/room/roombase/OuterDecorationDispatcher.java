/*
 * Callback that takes a decoration item for the party room and posts an AvatarFrameUpdateTask with
 * it to the main looper. The center avatar frame is therefore updated on the UI thread.
 */
package app.room.roombase;

import android.os.Handler;
import android.os.Looper;

import com.star.cosmo.room.bean.DecorationBean;
import com.star.cosmo.room.ui.roombase.PartyRoomFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OuterDecorationDispatcher extends Lambda implements Function1 {
    public final PartyRoomFragment fragment;

    public OuterDecorationDispatcher(PartyRoomFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        DecorationBean.DecorationBeanItem item = (DecorationBean.DecorationBeanItem) value;
        PartyRoomFragment owner = this.fragment;
        // A null decorationHost field drops the item without posting anything.
        if (owner.decorationHost != null) {
            (new Handler(Looper.getMainLooper())).post(new AvatarFrameUpdateTask(owner, item));
        }

        return Unit.INSTANCE;
    }
}
