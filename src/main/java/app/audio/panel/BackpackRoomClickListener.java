/*
 * Routes clicks for four unrelated screens, picked by the integer type given at construction. Type
 * 0 handles the positive button of a CommonAlertDialog, type 1 backs out of MyBackpackActivity,
 * type 2 closes a GamePurchaseCoinDialog, and any other type opens the music room and closes a
 * RoomConfigDialog. The target is held as Object and cast inside each branch, so the type must
 * match the target's class or the click throws ClassCastException.
 */
package app.audio.panel;

import android.view.View;

import com.star.cosmo.mine.ui.decoration.MyBackpackActivity;

import app.room.dialog.GamePurchaseCoinDialog;
import app.room.dialog.RoomConfigDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.account.sms.RouteNavigator;

public final class BackpackRoomClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public BackpackRoomClickListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Object obj = this.target;
        switch (type) {
            case 0:
                CommonAlertDialog commonAlertDialog = (CommonAlertDialog) obj;
                int alertFlag = CommonAlertDialog.DEFAULT_FLAG;
                // dismissOnClick is a final field set to true, so this branch always closes the
                // dialog before the positive callback runs.
                if (commonAlertDialog.dismissOnClick) {
                    commonAlertDialog.dismiss();
                }
                Function1<? super View, Unit> positiveListener = commonAlertDialog.positiveListener;
                // Without a positive callback the click only closes the dialog.
                if (positiveListener != null) {
                    positiveListener.invoke(view);
                    return;
                }
                return;
            case 1:
                MyBackpackActivity myBackpackActivity = (MyBackpackActivity) obj;
                int backpackTab = MyBackpackActivity.DEFAULT_TAB;
                // Leaves the backpack screen the same way the system back button would.
                myBackpackActivity.onBackPressed();
                return;
            case 2:
                GamePurchaseCoinDialog gamePurchaseCoinDialog = (GamePurchaseCoinDialog) obj;
                int purchaseStyle = GamePurchaseCoinDialog.INITIAL_STYLE;
                gamePurchaseCoinDialog.dismiss();
                return;
            default:
                RoomConfigDialog roomConfigDialog = (RoomConfigDialog) obj;
                int configValue = RoomConfigDialog.DEFAULT_VALUE;
                com.alibaba.android.arouter.launcher.ARouter.getInstance().getClass();
                // Navigation to the music room route is started before the config dialog is
                // dismissed, so the route request is built while the dialog is still attached.
                RouteNavigator.build("/module_room/MusicRoomActivity").navigation();
                roomConfigDialog.dismiss();
                return;
        }
    }
}
