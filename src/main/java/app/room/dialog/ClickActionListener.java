/*
 * Sends one View click to one of three owners, chosen by the action id given at construction. Id 0
 * treats the owner as a KickoutTimeDialog and passes 60 to its button handler. Id 1 treats it as a
 * BaseRoomFragment and opens an input-confirm popup pre-filled with the room notice. Any other id
 * treats it as a ListDrawerPopupView and calls its close listener. The owner is cast only when the
 * click arrives, so an id paired with the wrong owner type fails with a ClassCastException at
 * click time, not at construction.
 */
package app.room.dialog;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.ui.roombase.BaseRoomFragment;
import com.star.cosmo.room.view.drawer.ListDrawerPopupView;

import kotlin.jvm.internal.Intrinsics;

public final class ClickActionListener implements View.OnClickListener {
    public final int actionId;
    public final LifecycleOwner owner;

    public ClickActionListener(LifecycleOwner lifecycleOwner, int i) {
        this.actionId = i;
        this.owner = lifecycleOwner;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        LifecycleOwner lifecycleOwner = this.owner;
        switch (i) {
            case 0:
                KickoutTimeDialog kickoutTimeDialog = (KickoutTimeDialog) lifecycleOwner;
                Intrinsics.checkNotNullParameter(kickoutTimeDialog, "this$0");
                kickoutTimeDialog.handleButtonClick(60);
                break;
            case 1:
                BaseRoomFragment roomFragment = (BaseRoomFragment) lifecycleOwner;
                int i2 = BaseRoomFragment.STABLE_FLAG;
                Intrinsics.checkNotNullParameter(roomFragment, "this$0");
                // The notice is read from the view model's current roomInfo value at click time;
                // if no room info has been loaded yet, the popup opens with null content.
                RoomInfoBean bean = roomFragment.getViewModel().roomInfo.getValue();
                String notice = bean != null ? bean.getNotice() : null;
                Context context = roomFragment.getContext();
                PopupInfo popupInfo = new PopupInfo();
                // The popup is marked to be destroyed on dismiss, and no title, hint or confirm
                // listener is attached here.
                popupInfo.isDestroyOnDismiss = true;
                InputConfirmPopupView popupView = new InputConfirmPopupView(context);
                popupView.title = null;
                popupView.content = notice;
                popupView.hint = null;
                popupView.inputConfirmListener = null;
                popupView.popupInfo = popupInfo;
                popupView.show();
                break;
            default:
                ListDrawerPopupView drawerView = (ListDrawerPopupView) lifecycleOwner;
                int i3 = ListDrawerPopupView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(drawerView, "this$0");
                ListDrawerPopupView.OnCloseListener onCloseListener = drawerView.closeListener;
                // The close listener is optional; without one the click has no effect.
                if (onCloseListener != null) {
                    onCloseListener.onClose();
                }
                break;
        }
    }
}
