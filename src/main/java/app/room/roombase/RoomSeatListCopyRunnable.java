package app.room.roombase;

import app.room.adapter.PaipaiSeatAdapter;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.roombase.BaseRoomFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pushes a new seat list into the base room adapter.
 */
public final class RoomSeatListCopyRunnable implements Runnable {
    public final BaseRoomFragment host;
    public final List seats;

    public RoomSeatListCopyRunnable(BaseRoomFragment baseRoomFragment, List list) {
        this.host = baseRoomFragment;
        this.seats = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = BaseRoomFragment.unusedZero;
        BaseRoomFragment baseRoomFragment = this.host;
        List seatList = this.seats;
        // Each SeatBean is copied, so the adapter's items stay separate from the caller's list. An
        // empty list clears the adapter.
        ArrayList list = new ArrayList<>(dm.i_2.n(seatList));
        for (SeatBean bean : (Iterable<SeatBean>) seatList) {
            list.add(bean.copy());
        }
        List newList = pm.a0_2.a(list);
        PaipaiSeatAdapter adapter = baseRoomFragment.seatAdapter;
        adapter.differ.b(newList);
    }
}
