/*
 * Picks an action by type. For type 0, it treats the target as a BaseRoomFragment and the argument
 * as a URL string, and calls showEffect on the RoomPaipaiBinding head image. For any other type,
 * it treats the target as a ChatPresenter and passes the argument as a List to onMessagesLoaded.
 * Callers must pair type, target and argument this way, or the casts throw ClassCastException.
 */
package app.room.roombase;

import framework.BaseFragment;
import com.star.cosmo.room.ui.roombase.BaseRoomFragment;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import databinding.RoomPaipaiBinding;

import java.util.List;

public final class TaskDispatchRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    public TaskDispatchRunnable(Object target, int i, Object argument) {
        this.type = i;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            case 0: {
                BaseFragment fragment = (BaseRoomFragment) obj2;
                String url = (String) obj;
                int i2 = BaseRoomFragment.STABLE_FLAG;
                ((RoomPaipaiBinding) fragment.binding).imgHead.showEffect(url);
                return;
            }
            // Every nonzero type, for example 1 or 7, takes this branch.
            default:
                ((ChatPresenter) obj2).onMessagesLoaded((List) obj);
                return;
        }
    }
}
