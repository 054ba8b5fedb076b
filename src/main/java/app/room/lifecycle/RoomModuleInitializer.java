package app.room.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import kotlin.Unit;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;

import e5.TaskRunner;

import kotlin.coroutines.CoroutineContext;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ua.CoroutineUtils;

import app.room.gift.EventTracker;
import app.room.gift.LoadRoomDataTask;
import app.room.gift.RoomDataManager;
import app.room.gift.RoomManager;
import app.room.gift.RoomMessageFragment;

import wf.LogoutEvent;
import wf.ResumeEvent;

import ye.ActivityCleaner;

import ym.AppDispatchers;
import ym.Scopes;

import roomjoin.RoomJoiner;

import xe.ModuleLifecycle;

/**
 * Registers on the event bus in onCreate and unregisters in onTerminate. Also installs the
 * process-wide crash handler.
 */
public final class RoomModuleInitializer implements ModuleLifecycle {

    public static final class RoomCrashHandler implements Thread.UncaughtExceptionHandler {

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

        @Override // java.lang.Thread.UncaughtExceptionHandler
        public final void uncaughtException(Thread thread, Throwable throwable) {
            Intrinsics.checkNotNullParameter(thread, "thread");
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            Activity activity = com.blankj.utilcode.util.a_2.a();
            Intrinsics.checkNotNullExpressionValue(activity, "act");
            ActivityCleaner.clean(activity);
            if (activity instanceof RoomCommonActivity) {
                // Leaves the room before its state is reset. The leave result is only logged by
                // ExitLogCallback.
                RoomJoiner.instanceHolder.getInstance().leaveRoom(ExitLogCallback.INSTANCE, false);
                RoomManager.instanceHolder.getInstance().resetRoomState();
                FloatWindowLifecycle floatWindowLifecycle = FloatWindowLifecycle.instance;
                if (floatWindowLifecycle != null) {
                    floatWindowLifecycle.application.unregisterActivityLifecycleCallbacks(floatWindowLifecycle);
                    TaskRunner.post(new FloatWindowDrainer());
                    floatWindowLifecycle.shownActivities.clear();
                }
                FloatWindowLifecycle.instance = null;
                activity.finish();
            }
            LogUtils.e("UncaughtException", activity.toString(), throwable.getMessage(), throwable);
        }
    }

    @Override // xe.ModuleLifecycle
    public void initByBackstage() {
    }

    @Override // xe.ModuleLifecycle
    public List<kotlin.jvm.functions.Function0<String>> initByFrontDesk() {
        return new ArrayList<>();
    }

    @Override // xe.ModuleLifecycle
    public void onAttachBaseContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override // xe.ModuleLifecycle
    public void onCreate(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        RoomManager.instanceHolder.getInstance();
        EventBus.getDefault().register(this);
        // Replaces the default handler for the whole process, so it runs for uncaught exceptions
        // on any thread without its own handler.
        Thread.setDefaultUncaughtExceptionHandler(new RoomCrashHandler());
    }

    /**
     * Delivered on the main thread. Same teardown as LogoutOnSuccess, but with no result check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLogoutEvent(LogoutEvent logoutEvent) {
        LogUtils.i("Exit room");
        RoomManager.instanceHolder.getInstance().resetRoomState();
        FloatWindowLifecycle floatWindowLifecycle = FloatWindowLifecycle.instance;
        if (floatWindowLifecycle != null) {
            floatWindowLifecycle.application.unregisterActivityLifecycleCallbacks(floatWindowLifecycle);
            TaskRunner.post(new FloatWindowDrainer());
            floatWindowLifecycle.shownActivities.clear();
        }
        FloatWindowLifecycle.instance = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onResumeEvent(ResumeEvent resumeEvent) {
        RoomDataManager roomDataManager = RoomDataManager.instanceHolder.getInstance();
        LogUtils.i("start initData");
        CoroutineContext context = AppDispatchers.io;
        // Both loads launch on the IO dispatcher and run independently; neither waits for the
        // other.
        CoroutineUtils.launch(Scopes.fromContext(context), null, 0, new LoadRoomDataTask(roomDataManager, null), 3);
        EventTracker eventTracker = EventTracker.instanceHolder.getInstance();
        Log.d("GiftManager", "initGiftData");
        CoroutineUtils.launch(Scopes.fromContext(context), null, 0, new RoomMessageFragment(eventTracker, null), 3);
    }

    @Override // xe.ModuleLifecycle
    public void onTerminate(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        EventBus.getDefault().unregister(this);
    }
}
