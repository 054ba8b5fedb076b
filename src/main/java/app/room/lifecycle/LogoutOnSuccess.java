package app.room.lifecycle;

import cm.Unit;

import com.blankj.utilcode.util.c_2;

import e5.TaskRunner;

import om.Function1;

import pm.Intrinsics;
import pm.Lambda;

import app.room.gift.RoomManager;

/**
 * Only the exact result "success" resets room state and tears down the float window lifecycle, the
 * same way as entering a room. Any other result does nothing.
 */
public final class LogoutOnSuccess extends Lambda implements Function1<String, Unit> {
    public static final LogoutOnSuccess INSTANCE = new LogoutOnSuccess();

    public LogoutOnSuccess() {
        super(1);
    }

    @Override // om.Function1
    public final Unit invoke(String result) {
        Intrinsics.checkNotNullParameter(result, "it");
        if (Intrinsics.areEqual(result, "success")) {
            c_2.b(new Object[]{result});
            RoomManager.instanceHolder.getInstance().resetRoomState();
            FloatWindowLifecycle floatWindowLifecycle = FloatWindowLifecycle.instance;
            if (floatWindowLifecycle != null) {
                floatWindowLifecycle.application.unregisterActivityLifecycleCallbacks(floatWindowLifecycle);
                TaskRunner.post(new FloatWindowDrainer());
                floatWindowLifecycle.shownActivities.clear();
            }
            FloatWindowLifecycle.instance = null;
        }
        return Unit.INSTANCE;
    }
}
