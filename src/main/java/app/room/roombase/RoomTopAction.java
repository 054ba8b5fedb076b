package app.room.roombase;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.room.bean.signalling.Nav_to;

import event.StartRoomEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

/**
 * A tap on a room screen's top float screen button: nav type 1 opens its web page, type 2 the room
 * it names (StartRoomEvent: the screen checks, asks its password and leaves for it).
 */
public final class RoomTopAction extends Lambda<Unit> implements Function2<Integer, Nav_to, Unit> {
    public final Fragment fragment;

    public RoomTopAction(Fragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Integer position, Nav_to nav) {
        if (nav == null || !fragment.isAdded()) {
            return Unit.INSTANCE;
        }
        if (nav.getType() == 1 && nav.getUrl().length() > 0) {
            ARouter.getInstance().build("/module_web/WebActivity").withString("url", nav.getUrl()).navigation(fragment.requireContext());
        } else if (nav.getType() == 2 && nav.getRoom_id() > 0) {
            EventBus.getDefault().post(new StartRoomEvent(nav.getRoom_id()));
        }
        return Unit.INSTANCE;
    }
}
