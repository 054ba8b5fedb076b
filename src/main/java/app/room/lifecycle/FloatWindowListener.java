/*
 * Each time the float window shows or is dismissed, writes an info line tagged
 * ActivityWindowLifecycle that names the activity the window sits on.
 */
package app.room.lifecycle;

import android.util.Log;

import com.hjq.xtoast.XToast;

/** Logs the room's float window showing and going. */
public final class FloatWindowListener implements XToast.OnLifecycle {
    @Override
    public void onShow(XToast<?> toast) {
        Log.i("ActivityWindowLifecycle", "float window shown on " + toast.activity);
    }

    @Override
    public void onDismiss(XToast<?> toast) {
        Log.i("ActivityWindowLifecycle", "float window dismissed on " + toast.activity);
    }
}
