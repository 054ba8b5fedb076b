/*
 * Builds a new list holding copyOf() of each SeatBean in the given list, in order. It submits that
 * list to the host PartyRoomFragment's LiveSeatAdapter differ. Elements must be non-null
 * SeatBeans: another type throws ClassCastException, and a null throws NullPointerException.
 */
package app.room.roombase;

import app.room.adapter.LiveSeatAdapter;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.roombase.PartyRoomFragment;

import java.util.ArrayList;
import java.util.List;

public final class SeatListCopyRunnable implements Runnable {
    public final PartyRoomFragment host;
    public final List seats;

    public SeatListCopyRunnable(PartyRoomFragment partyRoomFragment, List list) {
        this.host = partyRoomFragment;
        this.seats = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = PartyRoomFragment.mallHandlerB;
        PartyRoomFragment partyRoomFragment = this.host;
        List seatList = this.seats;
        // Capacity is the input size for a Collection, or 10 otherwise, for example 9 for nine
        // seats.
        ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(seatList, 10));
        for (SeatBean bean : (Iterable<SeatBean>) seatList) {
            list.add(bean.copyOf());
        }
        List newList = kotlin.jvm.internal.TypeIntrinsics.asMutableList(list);
        LiveSeatAdapter adapter = partyRoomFragment.seatAdapter;
        // The submitted list is a fresh instance on each run, never the caller's list.
        adapter.differ.submitList(newList);
    }
}
