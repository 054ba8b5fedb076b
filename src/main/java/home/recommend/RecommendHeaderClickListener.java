package home.recommend;

import android.view.View;

import app.account.sms.RouteNavigator;
import app.room.dialog.SeatManagerDialog;

/** Shared click listener; its only caller is the seat manager's profile entry (kind 3): the seat user's page opens. */
public final class RecommendHeaderClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public RecommendHeaderClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SeatManagerDialog dialog = (SeatManagerDialog) target;
        RouteNavigator.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", dialog.userId).navigation(dialog.requireContext());
        dialog.dismiss();
    }
}
