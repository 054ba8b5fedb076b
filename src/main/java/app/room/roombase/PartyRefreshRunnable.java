/*
 * A Runnable that, each time it runs, asks the party fragment's view model to reload the seat user
 * score list for the fragment's current room id.
 */
package app.room.roombase;

import com.star.cosmo.room.ui.roombase.PartyRoomFragment;

public final class PartyRefreshRunnable implements Runnable {
    public final PartyRoomFragment fragment;

    public PartyRefreshRunnable(PartyRoomFragment partyRoomFragment) {
        this.fragment = partyRoomFragment;
    }

    @Override
    public final void run() {
        PartyRoomFragment partyRoomFragment = this.fragment;
        partyRoomFragment.getViewModel().getSeatUserScoreList(partyRoomFragment.getRoomId());
    }
}
