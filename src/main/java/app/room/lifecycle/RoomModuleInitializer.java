/*
 * Connects the room module to the application lifecycle. onCreate makes sure the RoomManager
 * singleton exists, subscribes to EventBus and installs RoomCrashHandler as the default
 * uncaught-exception handler; onTerminate only unsubscribes. On the main thread, a LogoutEvent
 * resets the room and tears down the floating windows, and a ResumeEvent starts two IO coroutines
 * to reload room data and gift data. The crash handler leaves the room and finishes the room
 * screen, then passes main-thread crashes on to the handler it replaced.
 */
package app.room.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.util.Log;

import kotlin.Unit;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;


import kotlin.coroutines.CoroutineContext;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.room.gift.EventTracker;
import app.room.gift.LoadRoomDataTask;
import app.room.gift.RoomDataManager;
import app.room.gift.RoomManager;
import app.room.gift.RoomMessageFragment;

import event.LogoutEvent;
import event.ResumeEvent;



import roomjoin.RoomJoiner;

import lifecycle.AppLifecycle;

public final class RoomModuleInitializer implements AppLifecycle {

    public static final class RoomCrashHandler implements Thread.UncaughtExceptionHandler {

        /**
         * Passed to leaveRoom during a crash; it only logs the result string.
         */
        public static final class ExitLogCallback extends Lambda<Unit> implements Function1<String, Unit> {
            public static final ExitLogCallback INSTANCE = new ExitLogCallback();

            public ExitLogCallback() {
                super(1);
            }

            @Override // kotlin.jvm.functions.Function1
            public final Unit invoke(String message) {
                Intrinsics.checkNotNullParameter(message, "it");
                LogUtils.i("uncaughtException exit ", message);
                return Unit.INSTANCE;
            }
        }

        /**
         * Captured when the handler is constructed in onCreate, just before it replaces the
         * default, so this holds whatever handler was installed before.
         */
        private final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();

        @Override // java.lang.Thread.UncaughtExceptionHandler
        public final void uncaughtException(Thread thread, Throwable throwable) {
            Intrinsics.checkNotNullParameter(thread, "thread");
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            // May be null when no activity is on top; then only the logging below runs.
            Activity activity = ActivityUtils.getTopActivity();
            if (activity != null) {
                KeyboardUtils.fixSoftInputLeaks(activity);
            }
            // Only a crash while the room screen is on top triggers leaving the room, resetting
            // state, the float-window teardown and finishing the screen.
            if (activity instanceof RoomCommonActivity) {
                RoomJoiner.getInstance().leaveRoom(ExitLogCallback.INSTANCE, false);
                RoomManager.instanceHolder.getInstance().resetRoomState();
                FloatWindowLifecycle floatWindowLifecycle = FloatWindowLifecycle.instance;
                if (floatWindowLifecycle != null) {
                    floatWindowLifecycle.application.unregisterActivityLifecycleCallbacks(floatWindowLifecycle);
                    ThreadUtils.runOnUiThread(new FloatWindowDrainer());
                    floatWindowLifecycle.shownActivities.clear();
                }
                FloatWindowLifecycle.instance = null;
                activity.finish();
            }
            LogUtils.e("UncaughtException", String.valueOf(activity), throwable.getMessage(), throwable);
            // Only main-thread crashes are passed on. A crash on any other thread is logged and
            // the handler simply returns without calling the previous handler.
            if (previousHandler != null && thread == Looper.getMainLooper().getThread()) {
                previousHandler.uncaughtException(thread, throwable);
            }
        }
    }

    @Override // xe.ModuleLifecycle
    public void initByBackstage() {
    }

    @Override // xe.ModuleLifecycle
    public List<kotlin.jvm.functions.Function0<String>> initByFrontDesk() {
        // An empty list, so this module contributes no front-desk init steps.
        return new ArrayList<>();
    }

    @Override // xe.ModuleLifecycle
    public void onAttachBaseContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override // xe.ModuleLifecycle
    public void onCreate(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // Called only for its side effect of creating the RoomManager singleton early.
        RoomManager.instanceHolder.getInstance();
        EventBus.getDefault().register(this);
        // Constructing RoomCrashHandler here captures the current default before it is replaced.
        Thread.setDefaultUncaughtExceptionHandler(new RoomCrashHandler());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLogoutEvent(LogoutEvent logoutEvent) {
        LogUtils.i("Exit room");
        RoomManager.instanceHolder.getInstance().resetRoomState();
        FloatWindowLifecycle floatWindowLifecycle = FloatWindowLifecycle.instance;
        if (floatWindowLifecycle != null) {
            floatWindowLifecycle.application.unregisterActivityLifecycleCallbacks(floatWindowLifecycle);
            ThreadUtils.runOnUiThread(new FloatWindowDrainer());
            floatWindowLifecycle.shownActivities.clear();
        }
        FloatWindowLifecycle.instance = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onResumeEvent(ResumeEvent resumeEvent) {
        RoomDataManager roomDataManager = RoomDataManager.instanceHolder.getInstance();
        LogUtils.i("start initData");
        CoroutineContext context = Dispatchers.getIO();
        // Each launch uses a new IO scope with no Job kept, so nothing here can cancel it. The
        // room-data load and the second coroutine (RoomMessageFragment with EventTracker) run
        // independently and at the same time.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadRoomDataTask(roomDataManager, null));
        EventTracker eventTracker = EventTracker.instanceHolder.getInstance();
        Log.d("GiftManager", "initGiftData");
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RoomMessageFragment(eventTracker, null));
    }

    @Override // xe.ModuleLifecycle
    public void onTerminate(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // Undoes the EventBus registration from onCreate; the crash handler stays installed.
        EventBus.getDefault().unregister(this);
    }
}
