package app.room.roombase;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.room.bean.signalling.Nav_to;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import roomjoin.RoomJoiner;

/**
 * A tap on the voice room's top float screen button: nav type 1 opens its web page, type 2 the room
 * it names (left for it as the drawer's room switch does).
 */
public final class RoomTopAction extends Lambda<Unit> implements Function2<Integer, Nav_to, Unit> {
    public final RoomBaseFragment fragment;

    public RoomTopAction(RoomBaseFragment fragment) {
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
        } else if (nav.getType() == 2 && nav.getRoom_id() > 0 && nav.getRoom_id() != fragment.getRoomId()) {
            FragmentActivity activity = fragment.requireActivity();
            RoomJoiner.getInstance().joinRoom(activity, nav.getRoom_id(), new ExitRoomAction(fragment, nav.getRoom_id()));
        }
        return Unit.INSTANCE;
    }
}
