/*
 * Builds a new list that holds copyOf() of each SeatBean from the given list, in the same order.
 * It then submits that list to the host fragment's SeatAdapter differ. Each element must be a
 * non-null SeatBean: another type throws ClassCastException, and a null throws
 * NullPointerException.
 */
package app.room.roombase;

import adapter.SeatAdapter;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

import java.util.ArrayList;
import java.util.List;

public final class GiftSeatListCopyRunnable implements Runnable {
    public final RoomBaseFragment host;
    public final List seats;

    public GiftSeatListCopyRunnable(RoomBaseFragment roomBaseFragment, List list) {
        this.host = roomBaseFragment;
        this.seats = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = RoomBaseFragment.DEFAULT_STATE;
        RoomBaseFragment roomBaseFragment = this.host;
        List seatList = this.seats;
        // Capacity is the input's size when it is a Collection, otherwise 10, for example 8 for
        // eight seats.
        ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(seatList, 10));
        for (SeatBean bean : (Iterable<SeatBean>) seatList) {
            list.add(bean.copyOf());
        }
        List newList = kotlin.jvm.internal.TypeIntrinsics.asMutableList(list);
        SeatAdapter adapter = roomBaseFragment.seatAdapter;
        // The list submitted is a new instance built on every run, never the one passed in.
        adapter.differ.submitList(newList);
    }
}
