/*
 * Shows a small floating room window over the app's other screens while the user is away from the
 * room screen. Installer.install creates one instance, which registers for activity lifecycle
 * callbacks. onActivityResumed then builds an XToast showing the current room's cover on each
 * resumed activity that is not a RoomCommonActivity, LoginActivity or SplashActivity, at most once
 * per activity hash code. When a RoomCommonActivity starts, the instance unregisters, drains all
 * float windows on the UI thread, forgets which activities it covered and clears the static
 * instance. LogoutOnSuccess and RoomModuleInitializer repeat that same teardown, and windows
 * appear again only after another install.
 */
package app.room.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import cn.tjldxq.star.R;

import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

import com.blankj.utilcode.util.ThreadUtils;
import com.hjq.xtoast.XToast;

import java.util.LinkedHashMap;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import kotlin.jvm.internal.Intrinsics;

import app.room.gift.RoomManager;

public final class FloatWindowLifecycle implements Application.ActivityLifecycleCallbacks {
    public final Application application;
    /**
     * A raw map from boxed activity hash codes to TRUE. Entries are removed only by clear() during
     * teardown, so a covered activity never gets a second window while this instance lives.
     */
    public final LinkedHashMap shownActivities;
    public static final Installer installer = new Installer();
    /**
     * Set by install and reset to null by every teardown; a non-null value means callbacks are
     * registered.
     */
    public static volatile FloatWindowLifecycle instance = null;

    public static final class Installer {

        /**
         * Synchronized on the Installer, so concurrent installs create one instance. Installing
         * while an instance exists does nothing, which keeps the callbacks registered only once.
         */
        public final synchronized void install(Application application) {
            if (FloatWindowLifecycle.instance == null) {
                FloatWindowLifecycle floatWindowLifecycle = new FloatWindowLifecycle(application);
                FloatWindowLifecycle.instance = floatWindowLifecycle;
            }
            Intrinsics.checkNotNull(FloatWindowLifecycle.instance);
        }
    }

    public FloatWindowLifecycle(Application application) {
        this.application = application;
        this.shownActivities = new LinkedHashMap();
        // Registration happens in the constructor, so building an instance is enough to start
        // receiving callbacks.
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        String simpleName = activity.getClass().getSimpleName();
        // LoginActivity and SplashActivity are excluded by simple class name, not by type.
        // Example: when the same activity resumes a second time, its hash code is already in
        // shownActivities, so the window is not built again.
        if (!(activity instanceof RoomCommonActivity) && !Intrinsics.areEqual(simpleName, "LoginActivity") && !Intrinsics.areEqual(simpleName, "SplashActivity") && this.shownActivities.get(activity.hashCode()) == null) {
            Log.i("ActivityWindowLifecycle", "showFloatingView " + activity);
            // The TRTC service callbacks are released before the window is built.
            TRTCVoiceRoom.sharedInstance(activity).getVoiceRoomTRTCService().releaseCallBack();
            View inflate = LayoutInflater.from(activity).inflate(R.layout.common_float_view, null, false);
            ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_img);
            try {
                // Any exception while building the window, such as getRoomInfo returning null, is
                // printed. The activity is still recorded below, so it is not retried.
                RoomInfoBean roomInfo = RoomManager.instanceHolder.getInstance().getRoomInfo();
                Intrinsics.checkNotNullExpressionValue(imageView, "img");
                String cover_path = roomInfo.getCover_path();
                // Coil loads the cover into the image view in the background; the window does not
                // wait for it.
                ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imageView.getContext());
                imageRequestBuilder.data(cover_path);
                imageRequestBuilder.target(imageView);
                imageLoader.enqueue(imageRequestBuilder.build());
                XToast floatWindow = new XToast<>(activity);
                floatWindow.setContentView(inflate);
                // Each change to params is followed by update() so the window takes the new layout
                // values.
                floatWindow.params.windowAnimations = R.style.CommonIOSAnimStyle;
                floatWindow.update();
                // bottom | end
                floatWindow.params.gravity = 8388693;
                floatWindow.update();
                // Posted with the window as token at the current uptime, so the handler runs it as
                // soon as it reaches it. The token lets all of this window's posts be removed
                // together.
                XToast.UpdateRunnable showRunnable = new XToast.UpdateRunnable(floatWindow, 1);
                long uptimeMillis = SystemClock.uptimeMillis() + 0;
                Handler handler = XToast.handler;
                handler.postAtTime(showRunnable, floatWindow, uptimeMillis);
                // With bottom gravity, y is the offset in pixels up from the bottom edge.
                floatWindow.params.y = 200;
                floatWindow.update();
                XToast.UpdateRunnable dismissRunnable = new XToast.UpdateRunnable(floatWindow, 1);
                handler.postAtTime(dismissRunnable, floatWindow, SystemClock.uptimeMillis() + 0);
                floatWindow.setListener(new FloatWindowListener());
                FloatCloseAction itemClickListener = new FloatCloseAction(this);
                View closeView = floatWindow.contentView.findViewById(R.id.iv_close);
                // clear FLAG_NOT_TOUCHABLE so the window receives clicks
                floatWindow.params.flags &= ~0x10;
                floatWindow.update();
                closeView.setClickable(true);
                closeView.setOnClickListener(new XToast.ViewClickWrapper(floatWindow, itemClickListener));
                ExpandAction expandAction = new ExpandAction();
                View findViewById = floatWindow.contentView.findViewById(R.id.ll_layout);
                // Clearing the flag a second time has no further effect; each click target repeats
                // the same setup.
                floatWindow.params.flags &= ~0x10;
                floatWindow.update();
                findViewById.setClickable(true);
                findViewById.setOnClickListener(new XToast.ViewClickWrapper(floatWindow, expandAction));
                floatWindow.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Recorded outside the try block, so a failed build also counts as shown.
            this.shownActivities.put(activity.hashCode(), Boolean.TRUE);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Starting a room screen removes the floating windows. The teardown acts on the static
        // instance, which may not be this object, and sets it to null even when it was already
        // null.
        if (activity instanceof RoomCommonActivity) {
            FloatWindowLifecycle floatWindowLifecycle = instance;
            if (floatWindowLifecycle != null) {
                floatWindowLifecycle.application.unregisterActivityLifecycleCallbacks(floatWindowLifecycle);
                ThreadUtils.runOnUiThread(new FloatWindowDrainer());
                floatWindowLifecycle.shownActivities.clear();
            }
            instance = null;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
