/*
 * Builds a new list holding copyOf() of each SeatBean in the given list, in order. It submits that
 * list to the host BaseRoomFragment's PaipaiSeatAdapter differ. Elements must be non-null
 * SeatBeans: another type throws ClassCastException, and a null throws NullPointerException.
 */
package app.room.roombase;

import app.room.adapter.PaipaiSeatAdapter;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.roombase.BaseRoomFragment;

import java.util.ArrayList;
import java.util.List;

public final class RoomSeatListCopyRunnable implements Runnable {
    public final BaseRoomFragment host;
    public final List seats;

    public RoomSeatListCopyRunnable(BaseRoomFragment baseRoomFragment, List list) {
        this.host = baseRoomFragment;
        this.seats = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = BaseRoomFragment.STABLE_FLAG;
        BaseRoomFragment baseRoomFragment = this.host;
        List seatList = this.seats;
        // Capacity is the input size for a Collection, or 10 otherwise, for example 6 for six
        // seats.
        ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(seatList, 10));
        for (SeatBean bean : (Iterable<SeatBean>) seatList) {
            list.add(bean.copyOf());
        }
        List newList = kotlin.jvm.internal.TypeIntrinsics.asMutableList(list);
        PaipaiSeatAdapter adapter = baseRoomFragment.seatAdapter;
        // The submitted list is a fresh instance on each run, never the caller's list.
        adapter.differ.submitList(newList);
    }
}
