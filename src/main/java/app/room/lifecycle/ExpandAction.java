/*
 * Reopens the room's screen through ARouter, passing the room id in "extraRoomId".
 */
package app.room.lifecycle;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.xtoast.XToast;

import app.room.gift.RoomManager;

/** A tap on the float window: opens the room's screen again. */
public final class ExpandAction implements XToast.OnClickListener<View> {
    @Override
    public void onClick(XToast<?> toast, View view) {
        // Read from the shared RoomManager's state on each tap, so it is the room current at that
        // moment.
        int roomId = RoomManager.instanceHolder.getInstance().roomState.roomId;
        ARouter.getInstance().build("/module_room/RoomCommonActivity").withInt("extraRoomId", roomId)
                .navigation(toast.activity);
    }
}
