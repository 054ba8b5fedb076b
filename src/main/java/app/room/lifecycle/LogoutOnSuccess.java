/*
 * A single shared callback. When given exactly "success", it resets room state and tears down the
 * floating windows the same way FloatWindowLifecycle does when a room screen starts. Any other
 * result is ignored, and it always returns Unit.
 */
package app.room.lifecycle;

import kotlin.Unit;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.room.gift.RoomManager;

public final class LogoutOnSuccess extends Lambda<Unit> implements Function1<String, Unit> {
    public static final LogoutOnSuccess INSTANCE = new LogoutOnSuccess();

    public LogoutOnSuccess() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(String result) {
        Intrinsics.checkNotNullParameter(result, "it");
        // Exact, case-sensitive match: "Success" or an error text does nothing.
        if (Intrinsics.areEqual(result, "success")) {
            LogUtils.e(new Object[]{result});
            RoomManager.instanceHolder.getInstance().resetRoomState();
            FloatWindowLifecycle floatWindowLifecycle = FloatWindowLifecycle.instance;
            if (floatWindowLifecycle != null) {
                floatWindowLifecycle.application.unregisterActivityLifecycleCallbacks(floatWindowLifecycle);
                ThreadUtils.runOnUiThread(new FloatWindowDrainer());
                floatWindowLifecycle.shownActivities.clear();
            }
            // Cleared even when there was no instance, so a later install creates a fresh one.
            FloatWindowLifecycle.instance = null;
        }
        return Unit.INSTANCE;
    }
}
