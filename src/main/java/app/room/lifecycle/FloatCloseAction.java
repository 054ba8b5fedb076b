package app.room.lifecycle;

import android.view.View;

import com.hjq.xtoast.XToast;

import roomjoin.RoomJoiner;

/** The float window's close button: leaves the room; LogoutOnSuccess then takes the float windows down. */
public final class FloatCloseAction implements XToast.OnClickListener<View> {
    public final FloatWindowLifecycle lifecycle;

    public FloatCloseAction(FloatWindowLifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public void onClick(XToast<?> toast, View view) {
        toast.dismiss();
        RoomJoiner.getInstance().leaveRoom(LogoutOnSuccess.INSTANCE, false);
    }
}
