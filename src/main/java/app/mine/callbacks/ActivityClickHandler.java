/*
 * Routes one View click to one of four actions, chosen by the kind passed at construction. Each
 * action casts target to the type it needs. Kind 0 closes the adolescent verification screen as if
 * back were pressed. Kind 1 switches to another online user, kind 2 dismisses a redemption dialog,
 * and any other kind reports the room effect as off and dismisses the room config dialog. Kind and
 * target must match, or the cast throws ClassCastException on click.
 */
package app.mine.callbacks;

import android.view.View;

import app.room.dialog.RedemptionDialog2;
import app.room.dialog.RoomConfigDialog;
import app.room.event.SwitchUserEvent;
import app.room.gift.RoomManager;

import com.star.cosmo.mine.ui.settings.AdolescentVerifyActivity;
import com.star.cosmo.room.bean.OnlineUserBean;

public final class ActivityClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0, 1 and 2 takes the default branch.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on; its required type depends on kind.
     */
    public final Object target;

    public ActivityClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = kind;
        Object obj = target;
        switch (i) {
            case 0:
                AdolescentVerifyActivity adolescentVerifyActivity = (AdolescentVerifyActivity) obj;
                int requestCode = AdolescentVerifyActivity.REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adolescentVerifyActivity, "this$0");
                adolescentVerifyActivity.onBackPressed();
                return;
            case 1:
                OnlineUserBean.User user = (OnlineUserBean.User) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(user, "$item");
                // Room state is reset before the id comparison, so it is reset even when the
                // clicked user is the current user.
                RoomManager.instance.resetRoomState();
                // Clicking your own entry stops here; any other user id posts a SwitchUserEvent
                // for subscribers and finishes the topmost activity.
                if (RoomManager.getSelfUserId() != user.getUser_id()) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new SwitchUserEvent(user));
                    com.blankj.utilcode.util.ActivityUtils.getTopActivity().finish();
                    return;
                }
                return;
            case 2:
                RedemptionDialog2 redemptionDialog2 = (RedemptionDialog2) obj;
                int i2 = RedemptionDialog2.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(redemptionDialog2, "this$0");
                redemptionDialog2.dismiss();
                return;
            default:
                RoomConfigDialog roomConfigDialog = (RoomConfigDialog) obj;
                int i3 = RoomConfigDialog.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(roomConfigDialog, "this$0");
                // The toggle callback may be unset; when present it receives 0, and the dialog is
                // dismissed in both cases.
                kotlin.jvm.functions.Function1 listener = roomConfigDialog.onEffectToggled;
                if (listener != null) {
                    listener.invoke(0);
                }
                roomConfigDialog.dismiss();
                return;
        }
    }
}
