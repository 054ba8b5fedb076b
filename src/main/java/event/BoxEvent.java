package event;

import com.star.cosmo.room.bean.GiftSeatBean;

import java.util.List;

/** A gift box to open for seats of the room (the gift panel's box gift): box id, how many, and the seats. */
public final class BoxEvent {
    public final int boxId;
    public final int count;
    public final List<GiftSeatBean> seats;

    public BoxEvent(int boxId, int count, List<GiftSeatBean> seats) {
        this.boxId = boxId;
        this.count = count;
        this.seats = seats;
    }
}
