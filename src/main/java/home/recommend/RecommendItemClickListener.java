package home.recommend;

import android.view.View;

import com.star.cosmo.room.bean.SeatBean;

import app.room.dialog.SeatManagerDialog;
import app.room.gift.RoomManager;

/**
 * Shared click listener; its only caller is the seat manager's @ entry (kind 3): the dialog's seat
 * action (the @ input for the seat's user) runs with the seat, and the manager closes.
 */
public final class RecommendItemClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public RecommendItemClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SeatManagerDialog dialog = (SeatManagerDialog) target;
        RoomManager manager = RoomManager.instanceHolder.getInstance();
        SeatBean seat = dialog.seatIndex == 0 ? manager.selfSeat
                : manager.seatList != null && dialog.seatIndex <= manager.seatList.size() ? manager.seatList.get(dialog.seatIndex - 1) : null;
        if (seat != null && dialog.onSeatAction != null) {
            dialog.onSeatAction.invoke(seat);
        }
        dialog.dismiss();
    }
}
