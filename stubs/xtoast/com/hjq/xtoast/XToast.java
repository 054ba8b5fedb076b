// Stand-in for getActivity's XToast (com.hjq:xtoast, a float window over an activity; served only from
// JitPack): the window is a view added to the activity's WindowManager. Only the members the app uses.
package com.hjq.xtoast;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Each window is added to the static windows list when constructed and leaves it on dismiss().
 * show() adds contentView to the activity's WindowManager with the constructor's WRAP_CONTENT
 * translucent params and tells the OnLifecycle listener. show() does nothing when already shown,
 * with no content view, or while the activity finishes. update() relays out the view only while it
 * is shown.
 */
public class XToast<X extends XToast<?>> {
    /** Posts the windows' deferred steps on the main thread. */
    public static final Handler handler = new Handler(Looper.getMainLooper());
    /** The windows created and not dismissed. */
    public static final List<XToast<?>> windows = new ArrayList<>();

    public interface OnClickListener<V extends View> {
        void onClick(XToast<?> toast, V view);
    }

    public interface OnLifecycle {
        default void onShow(XToast<?> toast) {
        }

        default void onDismiss(XToast<?> toast) {
        }
    }

    /** A view click handed on with its window. */
    public static final class ViewClickWrapper implements View.OnClickListener {
        private final XToast<?> toast;
        private final OnClickListener<View> listener;

        @SuppressWarnings("unchecked")
        public ViewClickWrapper(XToast<?> toast, OnClickListener<?> listener) {
            this.toast = toast;
            this.listener = (OnClickListener<View>) listener;
        }

        @Override
        public void onClick(View view) {
            listener.onClick(toast, view);
        }
    }

    /** A deferred update of the window's layout. */
    public static final class UpdateRunnable implements Runnable {
        private final XToast<?> toast;

        public UpdateRunnable(XToast<?> toast, int kind) {
            this.toast = toast;
        }

        @Override
        public void run() {
            toast.update();
        }
    }

    public final Activity activity;
    public final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    public View contentView;
    private OnLifecycle listener;
    private boolean showing;

    public XToast(Activity activity) {
        this.activity = activity;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        synchronized (XToast.class) {
            windows.add(this);
        }
    }

    public void setContentView(View view) {
        contentView = view;
        update();
    }

    public void setListener(OnLifecycle listener) {
        this.listener = listener;
    }

    public boolean isShowing() {
        return showing;
    }

    public void update() {
        if (showing) {
            activity.getWindowManager().updateViewLayout(contentView, params);
        }
    }

    public void show() {
        if (showing || contentView == null || activity.isFinishing()) {
            return;
        }
        activity.getWindowManager().addView(contentView, params);
        showing = true;
        if (listener != null) {
            listener.onShow(this);
        }
    }

    public void dismiss() {
        if (showing) {
            activity.getWindowManager().removeViewImmediate(contentView);
            showing = false;
            if (listener != null) {
                listener.onDismiss(this);
            }
        }
        synchronized (XToast.class) {
            windows.remove(this);
        }
    }
}
