/*
 * Checks the host fragment's seat adapter when run. If it has no items, it logs and asks the voice
 * room for the seat info list, passing the getRoomEngine value as text. An adapter that already
 * has items causes no request.
 */
package app.room.roombase;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.room.ui.roombase.PartyRoomFragment;

public final class SeatListRefreshTask implements Runnable {
    public final PartyRoomFragment host;

    public SeatListRefreshTask(PartyRoomFragment partyRoomFragment) {
        this.host = partyRoomFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = PartyRoomFragment.mallHandlerB;
        PartyRoomFragment partyRoomFragment = this.host;
        // A count of 0 triggers the request, while 4 seats skip it.
        if (partyRoomFragment.seatAdapter.getItemCount() <= 0) {
            LogUtils.i("seat list is empty");
            partyRoomFragment.getVoiceRoom().getSeatInfoList(String.valueOf(partyRoomFragment.getRoomEngine()), new callback.EmptyActionCallback());
        }
    }
}
