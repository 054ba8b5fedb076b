package app.mine.shop;

import android.view.View;

import app.room.dialog.KickoutReasonDialog;
import app.room.dialog.SeatManagerDialog;

/**
 * Shared click listener; its only caller is the seat manager's kick-out entry (kind 2): the reason
 * dialog for the seat's user opens (then the duration, then the kick) and the manager closes.
 */
public final class MineShopClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public MineShopClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SeatManagerDialog dialog = (SeatManagerDialog) target;
        KickoutReasonDialog reason = new KickoutReasonDialog(dialog.roomInfo, dialog.userId);
        reason.show(dialog.getParentFragmentManager(), reason.getTag());
        dialog.dismiss();
    }
}
